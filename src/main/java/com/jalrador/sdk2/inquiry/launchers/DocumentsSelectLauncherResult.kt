package com.jalrador.sdk2.inquiry.launchers

import android.net.Uri
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.trySendBlocking

/**
 * The channel is unbuffered, so sendDocuments blocks the calling thread until a receiver takes the
 * list, including an empty one.
 */
class DocumentsSelectLauncherResult : Channel<List<Uri>> by channel {
    companion object {
        // Shared by every instance, so a result sent from one is received by the others.
        private val channel = Channel<List<Uri>>()
    }

    fun sendDocuments(uri: List<Uri>): ChannelResult<Unit> =
        channel.trySendBlocking(uri)
}
