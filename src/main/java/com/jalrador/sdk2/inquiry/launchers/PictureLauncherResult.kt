/*
 * Hands a Boolean status to a receiver over one rendezvous channel that every instance shares.
 */
package com.jalrador.sdk2.inquiry.launchers

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.trySendBlocking

class PictureLauncherResult : Channel<Boolean> by channel {

    companion object {
        //Single channel shared by all instances
        private val channel: Channel<Boolean> =
            Channel<Boolean>(Channel.RENDEZVOUS)
    }

    /**
     * Blocks the calling thread until a receiver takes the value, and returns a failed result if
     * the channel is closed.
     */
    fun sendStatus(value: Boolean) =
        channel.trySendBlocking(value)
}
