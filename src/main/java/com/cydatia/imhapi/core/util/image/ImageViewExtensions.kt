/*
 * ImageView helpers: a circle-cropped Glide load that skips dead activities, and a single-color
 * tint.
 */
package com.cydatia.imhapi.core.util.image

import android.app.Activity
import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.core.widget.ImageViewCompat
import com.bumptech.glide.Glide

/**
 * Loads the image at source cropped to a circle, unless the view's activity is already gone
 * (Glide refuses loads for a destroyed activity).
 */
fun ImageView.validateCrop(source: String?) {
    // A context that is not an Activity skips the guard and always loads.
    val activity = context as? Activity
    if (activity != null && (activity.isDestroyed || activity.isFinishing)) return
    Glide.with(this).load(source).circleCrop().into(this)
}

fun ImageView.tintColor(color: Int) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
}
