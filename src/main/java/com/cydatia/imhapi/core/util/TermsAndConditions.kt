/*
 * Opens the terms and conditions page in the app's web view screen from any activity.
 */
package com.cydatia.imhapi.core.util

import android.app.Activity
import android.os.Bundle
import com.cydatia.imhapi.core.navigation.NavigationHelper
import com.cydatia.imhapi.core.navigation.intentTo

object TermsAndConditions {

    fun go(activity: Activity) = activity.run {
        val bundle = Bundle()
        // The page URL travels in the bundle under the key "DATA".
        bundle.putString(
            "DATA",
            "https://terms.example/terms-and-conditions"
        )
        // Because this runs inside activity.run, startActivity and intentTo are called on the
        // given activity.
        startActivity(
            intentTo(
                NavigationHelper.WebView,
                bundle
            )
        )
    }

}
