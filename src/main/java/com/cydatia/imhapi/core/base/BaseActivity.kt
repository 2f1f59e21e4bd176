/*
 * Wraps the base context of every activity that extends this class with LokaliseContextWrapper
 * before the framework attaches it.
 */
package com.cydatia.imhapi.core.base

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.lokalise.sdk.LokaliseContextWrapper

open class BaseActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context?) {
        // Throws if the framework passes a null context.
        super.attachBaseContext(LokaliseContextWrapper.wrap(newBase!!))
    }
}
