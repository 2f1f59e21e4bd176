package com.cydatia.imhapi.settings

import android.app.Activity
import android.util.Log
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * Asks Play for review info, then launches the in-app review flow only when that request
 * succeeded; failures are logged and otherwise ignored.
 */
fun Activity.rateUs() {
    val manager = ReviewManagerFactory.create(this)
    val request = manager.requestReviewFlow()
    request.addOnCompleteListener { task ->
        if (task.isSuccessful) {
            val reviewInfo = task.result
            // The result of a successful task is expected to be non-null here; a null would throw.
            val flow = manager.launchReviewFlow(this, reviewInfo!!)
            flow.addOnCompleteListener {
                // The flow has finished. The API does not indicate whether the user
                // reviewed or not, or even whether the review dialog was shown. Thus, no
                // matter the result, we continue our app flow.
                Log.e("Debug","succees task")
            }
        } else {
            Log.e("Debug","error task${task.exception}")

        }
    }

}
