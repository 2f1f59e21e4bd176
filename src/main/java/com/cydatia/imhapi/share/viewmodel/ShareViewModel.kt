package com.cydatia.imhapi.share.viewmodel

import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.lifecycle.ViewModel

import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.share.enum_.ShareEnum
import com.cydatia.imhapi.share.enum_.ShareOrContactViewType

class ShareViewModel(
    private val analyticsManager: AnalyticsManager
) : ViewModel() {

    fun shareOrContact(type: ShareOrContactViewType, shareEnum: ShareEnum?, message: String?, context: Context) {
        when (type) {
            ShareOrContactViewType.CONTACT -> contact(shareEnum, context)
            ShareOrContactViewType.SHARE -> share(message, context)
        }
        // Analytics is sent on both paths, even when the start fails. For SHARE with a null shareEnum
        // the platform is sent as "null".
        analyticsManager.send("CONTACT", hashMapOf("PLATFORM" to shareEnum?.name.toString()))
    }

    private fun share(message: String? = "", context: Context) {
        runCatching {
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, message)
                // The activity is started from a possibly non-activity Context, so NEW_TASK is
                // needed, on the chooser that is started as well.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            val shareIntent = Intent.createChooser(sendIntent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(shareIntent)
        }.onFailure { Log.e("ShareViewModel#share", it.toString()) }
    }


    private fun contact(shareType: ShareEnum?, context: Context) {
        // With a null ShareEnum the intent has no action or data. Any start failure is dropped
        // without logging.
        runCatching {
            context.startActivity(
                Intent(shareType?.actionView, shareType?.deepLink)
                    .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
            )
        }
    }
}
