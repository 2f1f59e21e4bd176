/*
 * Sets up process-wide services once, when the app process starts: Firebase, then Lokalise
 * translations, the World country data, and Remote Config. Firebase comes first because the
 * Crashlytics call in the Lokalise step and the Remote Config calls both use the default
 * FirebaseApp.
 */
package com.cydatia.imhapi

import android.app.Application
import android.util.Log
import com.blongho.country_data.World
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.lokalise.sdk.Lokalise
import com.cydatia.imhapi.domain.auth.updateversion.utils.REMOTE_CONFIG_MIN_VERSION

class HapiApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // The default FirebaseApp, from the google-services values, before anything asks for it.
        FirebaseApp.initializeApp(this)
        configureLokalise()
        configureWorld()
        configureRemoteConfig()
    }

    private fun configureRemoteConfig() {
        val remoteConfig = Firebase.remoteConfig
        remoteConfig.setConfigSettingsAsync(
            remoteConfigSettings {
                // Within an hour of the last successful fetch, fetchAndActivate serves cached
                // values instead of asking the server.
                minimumFetchIntervalInSeconds = 3600
            }
        )
        // In-app defaults: the minimum version is this one until the server says otherwise.
        remoteConfig.setDefaultsAsync(mapOf(REMOTE_CONFIG_MIN_VERSION to BuildConfig.VERSION_NAME))

        // Activation makes the fetched values the ones later reads get. A complete listener runs
        // whether or not the task succeeded, so a failed fetch logs both messages.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener {
                Log.e("HapiApplication", "Remote config fetch complete")
            }
            .addOnFailureListener {
                Log.e("HapiApplication", "Remote config fetch onfailure")
            }
    }

    private fun configureWorld() {
        World.init(this)
    }

    private fun configureLokalise() {
        // Any Throwable from the SDK is reported to Crashlytics rather than thrown, so translation
        // setup cannot stop app startup.
        try {
            Lokalise.init(
                context = this,
                token = "YOUR_LOKALISE_TOKEN",
                projectId = "YOUR_LOKALISE_PROJECT_ID"
            )

            // Uses released translation bundles, not pre-release ones, and then asks the SDK for
            // the latest bundle.
            Lokalise.setPreRelease(false)
            Lokalise.updateTranslations()
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
