/*
 * Sends each analytics call to AmplitudeProvider and then to FirebaseAnalyticsProvider, behind one
 * process-wide instance. getInstance creates that instance under a class lock and runs setup once
 * with the given Application. Later calls ignore their argument and return the same object.
 */
package com.cydatia.imhapi.core.analytics

import android.app.Application

import java.util.HashMap

class AnalyticsManager private constructor() : AnalyticsProvider {

    private val amplitude = AmplitudeProvider()
    private val firebaseAnalytics = FirebaseAnalyticsProvider()

    override fun setup(application: Application) {
        amplitude.setup(application)
        firebaseAnalytics.setup(application)
    }

    override fun setUserId(userId: String, startNewSession: Boolean) {
        amplitude.setUserId(userId, startNewSession)
        firebaseAnalytics.setUserId(userId, startNewSession)
    }

    override fun setUserProperties(userProperties: HashMap<String, String>) {
        amplitude.setUserProperties(userProperties)
        firebaseAnalytics.setUserProperties(userProperties)
    }

    override fun send(event: String, data: HashMap<String, String>?) {
        amplitude.send(event, data)
        firebaseAnalytics.send(event, data)
    }

    companion object {

        /**
         * Marked volatile because the return in getInstance reads the field outside the lock.
         */
        @Volatile
        private lateinit var INSTANCE: AnalyticsManager

        fun getInstance(application: Application): AnalyticsManager {
            synchronized(AnalyticsManager::class.java) {
                // The isInitialized check inside the lock keeps two racing first calls from
                // building two managers or running setup twice.
                if (!::INSTANCE.isInitialized) {
                    INSTANCE = AnalyticsManager()

                    INSTANCE.setup(application)
                }
            }
            return INSTANCE
        }
    }
}
