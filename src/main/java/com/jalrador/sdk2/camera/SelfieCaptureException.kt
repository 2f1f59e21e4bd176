/*
 * Closed set of selfie capture failures, each a message-less exception subclass.
 */
package com.jalrador.sdk2.camera

/**
 * Sealed, so a when over these errors can be exhaustive without an else branch.
 */
internal sealed class SelfieCaptureException : Exception() {

    class FaceNotCenteredError : SelfieCaptureException()

    class FaceTooCloseError : SelfieCaptureException()

    class NoFaceError : SelfieCaptureException()

    class InvalidPoseError : SelfieCaptureException()

    class FaceDetectionUnsupportedError : SelfieCaptureException()

    class TooManyFacesError : SelfieCaptureException()
}
