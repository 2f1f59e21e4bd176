/*
 * Size and rotation of one camera frame, compared by value.
 */
package com.jalrador.sdk2.camera

data class FrameMetadata(
    val width: Int,
    val height: Int,
    val rotation: Int
)
