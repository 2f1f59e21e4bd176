package com.jalrador.sdk2.inquiry.launchers

import android.net.Uri
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.trySendBlocking

/**
 * The channel is unbuffered, so sendDocument blocks the calling thread until some instance
 * receives the value.
 */
class DocumentSelectLauncherResult : Channel<Uri?> by channel {
    companion object {
        // Shared by every instance, so a result sent from one is received by the others.
        private val channel = Channel<Uri?>()
    }

    fun sendDocument(uri: Uri?): ChannelResult<Unit> =
        channel.trySendBlocking(uri)
}
