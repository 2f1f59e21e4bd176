/*
 * Defines the calls every analytics backend implements; send defaults data to null, so a caller
 * may pass only an event name.
 */
package com.cydatia.imhapi.core.analytics

import android.app.Application

import java.util.HashMap

interface AnalyticsProvider {

    fun setup(application: Application)

    fun setUserId(userId: String, startNewSession: Boolean)

    fun setUserProperties(userProperties: HashMap<String, String>)

    fun send(event: String, data: HashMap<String, String>? = null)
}
