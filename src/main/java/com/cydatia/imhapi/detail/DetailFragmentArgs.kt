/*
 * Carries the ticker symbol as a navigation argument, converting it to and from a Bundle under the
 * "symbol" key.
 */
package com.cydatia.imhapi.detail

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The detail screen's argument: the ticker symbol, under "symbol" (the key SearchFragment puts in
 * the activity's intent).
 */
data class DetailFragmentArgs(
    val symbol: String
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("symbol", symbol) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailFragmentArgs {
            bundle.setClassLoader(DetailFragmentArgs::class.java.classLoader)
            // A bundle without symbol, or with a null one, throws IllegalArgumentException with
            // this message.
            val symbol = requireNotNull(bundle.getString("symbol")) {
                "Argument \"symbol\" is missing and does not have an android:defaultValue"
            }
            return DetailFragmentArgs(symbol)
        }
    }
}
