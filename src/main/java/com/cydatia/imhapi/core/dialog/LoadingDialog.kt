/*
 * Shows a transparent, fixed-size loading dialog built from LoadingLayoutBinding. The AlertDialog
 * is created on the first show and reused afterwards, so the layout is inflated only once. hide
 * only dismisses the dialog, and a later show brings the same dialog back. cancelable decides
 * whether the user can close it.
 */
package com.cydatia.imhapi.core.dialog

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.cydatia.imhapi.core.R
import com.cydatia.imhapi.core.databinding.LoadingLayoutBinding

class LoadingDialog(
    private val context: Context,
    private val cancelable: Boolean = false,
) {

    private var alertDialog: AlertDialog? = null

    private var layout: View? = null

    fun show() {
        if (alertDialog == null) {
            layout = LoadingLayoutBinding.inflate(LayoutInflater.from(context)).root

            alertDialog =
                AlertDialog.Builder(context).apply {
                    setCancelable(cancelable)
                    setView(layout)
                }.create()

            alertDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        }

        alertDialog?.show()

        // Width and height are both set to dp_100 after each show.
        alertDialog?.window?.setLayout(
            context.resources.getDimensionPixelSize(R.dimen.dp_100),
            context.resources.getDimensionPixelSize(R.dimen.dp_100),
        )
    }

    fun hide() {
        alertDialog?.dismiss()
    }
}
