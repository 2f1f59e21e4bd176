/*
 * Reads the network operator name and SIM country code from the telephony service.
 */
package com.cydatia.imhapi.core.util

import android.content.Context
import android.telephony.TelephonyManager

object CarrierUtil {

    /**
     * Both methods return an empty string when the service or value is unavailable.
     */
    fun getName(context: Context) = (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkOperatorName.orEmpty()

    fun getCountry(context: Context) = (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.simCountryIso.orEmpty()
}
