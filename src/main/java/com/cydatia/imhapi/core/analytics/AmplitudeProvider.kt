/*
 * Forwards analytics calls to an Amplitude client. setup builds and configures the client once,
 * with foreground tracking on, SDK logging off and the advertising ID as device ID; setUserId,
 * setUserProperties and send then reuse it. String maps are turned into a JSONObject before they
 * reach Amplitude.
 */
package com.cydatia.imhapi.core.analytics

import android.app.Application
import android.util.Log
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import org.json.JSONObject

class AmplitudeProvider : AnalyticsProvider {

    /**
     * Because this is lateinit, calling any other method before setup throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var amplitude: AmplitudeClient

    override fun setup(application: Application) {
        amplitude = Amplitude.getInstance()
            .initialize(application, AMPLITUDE_API_KEY)
            .enableForegroundTracking(application)
            .enableLogging(false)
            .useAdvertisingIdForDeviceId()
    }

    override fun setUserId(userId: String, startNewSession: Boolean) {
        amplitude.setUserId(userId, startNewSession)
    }

    override fun setUserProperties(userProperties: HashMap<String, String>) {
        amplitude.setUserProperties(transformHashMapToJsonObject(userProperties))
    }

    override fun send(event: String, data: HashMap<String, String>?) {
        Log.e("AmplitudeProvider", "send: $event with params $data")
        // runCatching means an exception from logEvent or from building the JSON is logged, not
        // thrown to the caller.
        runCatching {
            // With data null, the event is sent without properties. A map such as {"plan"→"pro"}
            // is sent as {"plan":"pro"}.
            data?.let { params ->
                amplitude.logEvent(event, transformHashMapToJsonObject(params))
            } ?: run {
                amplitude.logEvent(event)
            }
        }.onSuccess {
            Log.e("AmplitudeProvider onSuccess", "send: $event with params $data")
        }.onFailure {
            Log.e("AmplitudeProvider onFailure", "send: $event with params $data exception ${it.message}")
        }
    }

    private fun transformHashMapToJsonObject(data: HashMap<String, String>): JSONObject =
        JSONObject().apply {
            data.forEach { (key, value) -> put(key, value) }
        }

    private companion object {
        const val AMPLITUDE_API_KEY = "YOUR_AMPLITUDE_API_KEY"
    }
}
