/*
 * Requests the camera permission through Dexter and reports the outcome to a PermissionCallback.
 * Granting calls onPermission(true), and a permanent denial calls onPermissionDenied. An ordinary
 * denial produces no callback at all. When Android asks for a rationale, the request continues
 * without showing one.
 */
package com.cydatia.imhapi.component.permission

import android.Manifest
import android.content.Context
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

object PermissionUtil {

    fun camera(
        context: Context,
        callback: PermissionCallback
    ) {
        Dexter.withContext(context)
            .withPermission(Manifest.permission.CAMERA)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                    callback.onPermission(true)
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    // The safe call and "== true" treat a null response as not permanently denied,
                    // so it also reaches no callback.
                    if (response?.isPermanentlyDenied == true) {
                        callback.onPermissionDenied()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest?,
                    token: PermissionToken?
                ) {
                    token?.continuePermissionRequest()
                }
            })
            .check()
    }
}
