/*
 * Carries permission grant results from the launcher callback to a receiver on any instance, since
 * all instances share one channel.
 */
package com.jalrador.sdk2.inquiry.launchers

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.trySendBlocking

class RequestPermissionResult : Channel<Boolean> by channel {

    companion object {
        //Single channel shared by all instances
        private val channel: Channel<Boolean> =
            Channel<Boolean>(Channel.RENDEZVOUS)
    }

    /**
     * Waits for a receiver before returning, because the channel has no buffer.
     */
    fun sendResults(isGranted: Boolean) =
        channel.trySendBlocking(isGranted)
}
