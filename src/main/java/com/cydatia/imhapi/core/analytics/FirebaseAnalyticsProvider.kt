/*
 * Forwards analytics to Firebase Analytics through the instance obtained in setup. Until setup
 * runs, the field is null and every Analytics call silently does nothing. setUserId also tags
 * Crashlytics crash reports, which does not depend on setup.
 */
package com.cydatia.imhapi.core.analytics

import android.app.Application

import androidx.core.os.bundleOf

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase

import java.util.HashMap

class FirebaseAnalyticsProvider : AnalyticsProvider {

    private var firebaseAnalytics: FirebaseAnalytics? = null

    override fun setup(application: Application) {
        firebaseAnalytics = Firebase.analytics
    }

    override fun setUserId(userId: String, startNewSession: Boolean) {
        firebaseAnalytics?.setUserId(userId)
        FirebaseCrashlytics.getInstance().setUserId(userId)
    }

    override fun setUserProperties(userProperties: HashMap<String, String>) {
        userProperties.forEach {
            firebaseAnalytics?.setUserProperty(it.key, it.value)
        }
    }

    override fun send(event: String, data: HashMap<String, String>?) {
        firebaseAnalytics?.logEvent(
            event,
            data?.let {
                // Each map entry becomes a Pair spread into a Bundle of string values; for
                // example, a map of screen to home gives a Bundle holding screen = home. A null
                // map logs the event with no parameters.
                bundleOf(*it.toList().toTypedArray())
            }
        )
    }
}
