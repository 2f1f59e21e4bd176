package com.jalrador.sdk2.inquiry.selfie

/** The sides a selfie step needs: the face from the front only, or from the front, left and right. */
internal enum class SelfieType { ThreePhotos, CenterOnly }
