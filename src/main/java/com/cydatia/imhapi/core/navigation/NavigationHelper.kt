/*
 * Maps each activity to its fully qualified class name and builds explicit ACTION_VIEW intents for
 * it within this application's package, copying an optional bundle in as extras.
 */
package com.cydatia.imhapi.core.navigation

import android.content.Intent
import android.os.Bundle

/**
 * The app's activities by class name, so that any module can start one without depending on it.
 */
enum class NavigationHelper(val className: String) {
    Splash("com.cydatia.imhapi.SplashActivity"),
    WebView("com.cydatia.imhapi.webview.WebViewActivity"),
    UserSettings("com.cydatia.imhapi.usersettings.UserSettingsActivity"),
    Detail("com.cydatia.imhapi.detail.DetailActivity"),
    LinkYourAccount("com.cydatia.imhapi.bank.linkyouraccount.LinkYourAccountActivity"),
    Register("com.cydatia.imhapi.register.form.RegisterActivity"),
}

/**
 * The package given to setClassName, so each intent names a component of this application
 * directly.
 */
private const val APPLICATION_ID = "com.cydatia.imhapi"

fun intentTo(to: NavigationHelper, params: Bundle? = null): Intent =
    Intent(Intent.ACTION_VIEW).setClassName(APPLICATION_ID, to.className).apply {
        params?.let { putExtras(it) }
    }

/**
 * JvmName is needed because this extension and the top-level intentTo would otherwise compile to
 * the same static signature, taking a NavigationHelper and a Bundle.
 */
@JvmName("intentToWith")
infix fun NavigationHelper.intentTo(params: Bundle?): Intent = intentTo(this, params)

fun NavigationHelper.intentTo(): Intent = intentTo(this, null)

/**
 * Starts the activity on a new task, clearing every activity above it.
 */
fun intentToClear(activity: NavigationHelper, bundle: Bundle? = null): Intent =
    intentTo(activity, bundle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
