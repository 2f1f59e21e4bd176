/*
 * Asynchronously fetches the Firebase Messaging token and hands it to a callback.
 */
package com.cydatia.imhapi.home.token

import android.content.Context
import android.util.Log
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging

fun Context.getToken(fullyRecovered: (token : String) -> Unit) {
    Firebase.messaging.token.addOnCompleteListener { task ->
        if (task.isSuccessful) {
            Log.e("getToken", "Successfully got token")
            // Failure or a null result skips the callback, so callers get no signal.
            task.result?.let { token: String ->
                fullyRecovered(token)
            }
        }
    }
}
