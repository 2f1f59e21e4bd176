/*
 * Reads the stored id when the object is constructed, and creates and saves a new one if the
 * preferences have none.
 */
package com.jalrador.sdk2.inquiry.internal

import android.content.Context
import java.util.UUID
import javax.inject.Inject

/**
 * A random id made on the first run and kept in the SDK's preferences, so the server sees the same
 * device across inquiries.
 */
class DeviceId @Inject constructor(context: Context) {
    /**
     * apply() writes the new id in the background, while the value is used at once, so the first
     * requests already carry it.
     */
    val value: String = context.getSharedPreferences("pi2_device", Context.MODE_PRIVATE).let { prefs ->
        prefs.getString("device_id", null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString("device_id", it).apply() }
    }
}
