// Stand-in for Capturable's controller (dev.shreyaspatil.capturable, not served by the registry).
// capture() posts a request that a Capturable composable bound to this controller would answer
// with a bitmap; the app puts no Capturable on screen, so requests go unanswered, as they would
// with the library.
package dev.shreyaspatil.capturable.controller

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.MutableSharedFlow

class CaptureController internal constructor() {
    private val captureRequests = MutableSharedFlow<Bitmap.Config>(extraBufferCapacity = 1)

    fun capture(config: Bitmap.Config = Bitmap.Config.ARGB_8888) {
        captureRequests.tryEmit(config)
    }
}

@Composable
fun rememberCaptureController(): CaptureController = remember { CaptureController() }
