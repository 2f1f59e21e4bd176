/*
 * Starts the web view screen on the KAMBISTA constant's URL, passing it under DATA with an empty
 * string under TITLE.
 */
package com.cydatia.imhapi.core.util

import android.app.Activity
import androidx.core.os.bundleOf
import com.cydatia.imhapi.core.navigation.NavigationHelper
import com.cydatia.imhapi.core.navigation.intentTo
import com.cydatia.imhapi.core.util.Constant.DATA
import com.cydatia.imhapi.core.util.Constant.KAMBISTA
import com.cydatia.imhapi.core.util.Constant.TITLE

object Kambista {
    fun go(activity: Activity) {
        activity.startActivity(
            intentTo(
                to = NavigationHelper.WebView,
                params = bundleOf(
                    DATA to KAMBISTA,
                    TITLE to ""
                )
            )
        )
    }
}
