/*
 * Image encodings the camera code can name: NV21 or JPEG.
 */
package com.jalrador.sdk2.camera

enum class Format {
    NV21,
    JPEG;
}
