package com.cydatia.imhapi.common_ui_compose.localise

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.lokalise.sdk.LokaliseResources

/**
 * Returns a localized string for the given resource ID.
 */
@Composable
fun lokaliseResource(resId: Int): String = lokaliseResources().getString(resId)

/**
 * Returns a localized string by key, with optional format arguments.
 */
@Composable
fun lokaliseResource(key: String, vararg formatArgs: String): String {
    val resources = lokaliseResources()
    val args = arrayOf(*formatArgs)
    val context = LocalContext.current
    return resources.getStringDefault(key, args, context)
}

/** The same lookup called on the key, as "key".lokaliseResource(). */
@Composable
fun String.lokaliseResource(): String = lokaliseResource(this)

/**
 * Extension to retrieve a localized string directly from a Context.
 */
fun Context.getLokaliseString(localiseKey: String): String =
    LokaliseResources(this).getStringDefault(localiseKey, arrayOf(), this)

/** The same lookup called as getLokaliseString(context, key), as the text-field states do. */
@JvmName("getLokaliseStringFor")
fun getLokaliseString(context: Context, localiseKey: String): String = context.getLokaliseString(localiseKey)

/**
 * Internal helper to provide a Compose-compatible instance of LokaliseResources.
 */
@Composable
private fun lokaliseResources(): LokaliseResources {
    // A new LokaliseResources is built on every call, tied to the current composition's Context.
    val context = LocalContext.current
    return LokaliseResources(context)
}

/**
 * Retrieves a localized string by key, falling back to context-based resolution if needed.
 */
fun LokaliseResources.getStringDefault(
    localiseKey: String,
    formatArgs: Array<String>,
    context: Context
): String {
    // A null result means the key is not in the Lokalise bundle, so resolution falls back to the
    // app's own string resources by name.
    return getString(localiseKey, *formatArgs) ?: run {
        getStringResourceByName(localiseKey, context, *formatArgs)
    }
}

/**
 * Fallback function to resolve a string resource by its name from the app's resources.
 */
private fun getStringResourceByName(key: String, context: Context, vararg formatArgs: String,): String {
    return try {
        val packageName = context.packageName
        val resId =
            context.resources.getIdentifier(key, "string", packageName)

        // getIdentifier returns 0 when no string resource has this name, so getString throws
        // Resources.NotFoundException and the catch below handles it.
        context.getString(resId, *formatArgs)
    } catch (e: Exception) {
        // Any lookup failure shows the raw key to the user instead of crashing, so a missing
        // translation appears as its key text.
        key
    }
}
