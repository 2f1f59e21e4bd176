/*
 * Dagger module that shares two conflated result channels between camera frame analysis and the
 * code that waits on its results.
 */
package com.jalrador.sdk2.camera

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.channels.Channel

/**
 * The channels between the camera's analyzers (the feeds) and the workers reading them: one for ID
 * sides, one for selfie directions, each shared by everything one module instance builds. Each
 * keeps only the newest result, so an analyzer never waits for a reader.
 */
@Module
class CameraModule {
    private val parsedSides = Channel<Result<GovernmentIdProcessor.ParsedIdSide>>(Channel.CONFLATED)
    private val selfieDirections = Channel<Result<SelfiePhoto.Direction>>(Channel.CONFLATED)

    /**
     * Each provider returns the same field rather than a new channel, so every injection from one
     * module instance shares it.
     */
    @Provides
    fun parsedSideResult(): Channel<Result<GovernmentIdProcessor.ParsedIdSide>> = parsedSides

    @Provides
    fun selfieDirection(): Channel<Result<SelfiePhoto.Direction>> = selfieDirections
}
