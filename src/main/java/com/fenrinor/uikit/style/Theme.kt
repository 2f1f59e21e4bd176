/*
 * Builds the app's Compose theme from two fixed HapiColors palettes, one per mode, and a wrapper
 * that publishes the chosen palette through a composition local with Material's theme nested
 * inside. HapiTheme picks the palette from darkTheme and passes it to ProvideHapiColors, which
 * keeps one remembered palette object and refreshes it from the argument on each recomposition.
 * Content reads custom colors via LocalHapiColors and standard ones via MaterialTheme.
 */
package com.fenrinor.uikit.style

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import com.fenrinor.uikit.color.*
import com.fenrinor.uikit.shape.shapes

private val LightColorPalette = HapiColors(
    primary = whiteHapi,
    primaryVariant = blackHapi,
    secondary = whiteHapi,
    secondaryVariant = greyVioletHapi,
    background = whiteHapi,
    surface = blackHapi,
    error = violetHapi,
    onPrimary = violetHapi,
    onSecondary = gray1Hapi,
    onBackground = violetHapi,
    onSurface = whiteHapi,
    onError = greyVioletHapi,
    gray = violetHapi,
    text = blackHapi,
    unify = lightGrey2Hapi,
    candy = blackHapi,
    positive = blackHapi,
    negative = blackHapi,
    neutral = blackHapi,
    violetHapi = redHapi,
    isLight = false,
    selector = greyVioletHapi,
    singleDummy = blackHapi,
    line = greyVioletHapi,
    singleDummy2 = violet2Hapi,
    notice = violet2Hapi,
    divider = violetHapiOpacity
)

private val DarkColorPalette = HapiColors(
    primary = black2Hapi,
    primaryVariant = whiteHapi,
    secondary = black2Hapi,
    secondaryVariant = blackHapi,
    background = blackHapi,
    surface = whiteHapi,
    error = violet2Hapi,
    onPrimary = whiteHapi,
    onSecondary = whiteHapi,
    onBackground = violet2Hapi,
    onSurface = whiteHapi,
    onError = black2Hapi,
    gray = violet2Hapi,
    text = whiteHapi,
    unify = lightGrey2Hapi,
    candy = whiteHapi,
    positive = neutral7,
    negative = neutral0,
    neutral = neutral1,
    violetHapi = redHapi,
    isLight = true,
    selector = blackHapi57Opacity,
    singleDummy = cianHapi,
    line = darkGrey1Hapi,
    singleDummy2 = darkGrey3Hapi,
    notice = whiteHapi,
    divider = whiteHapiOpacity
)

/**
 * With no provided value, reading this local outside ProvideHapiColors runs the default factory,
 * which throws an IllegalStateException with this message.
 */
internal val LocalHapiColors =
    staticCompositionLocalOf<HapiColors> { error("No HapiColorPalette provided") }

@Composable
fun HapiTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable() () -> Unit
) {
    // The Hapi palette is provided outside MaterialTheme so content sees both; Material itself
    // gets its stock light or dark colors, not the Hapi values.
    ProvideHapiColors(colors = if (darkTheme) DarkColorPalette else LightColorPalette) {
        MaterialTheme(
            colors = if (darkTheme) darkColors() else lightColors(),
            typography = typography,
            shapes = shapes,
            content = content
        )
    }
}
/**
 * Every Colors slot gets debugColor, magenta by default; isLight is the inverse of darkTheme, so
 * darkTheme = true gives isLight = false.
 */
fun debugColors(
    darkTheme: Boolean,
    debugColor: Color = Color.Magenta
) = Colors(
    primary = debugColor,
    primaryVariant = debugColor,
    secondary = debugColor,
    secondaryVariant = debugColor,
    background = debugColor,
    surface = debugColor,
    error = debugColor,
    onPrimary = debugColor,
    onSecondary = debugColor,
    onBackground = debugColor,
    onSurface = debugColor,
    onError = debugColor,
    isLight = !darkTheme
)

@Composable
fun ProvideHapiColors(
    colors: HapiColors,
    content: @Composable() () -> Unit
) {
    // remember makes the copy only on first composition, so later recompositions provide the same
    // object, and update then passes the current colors into it.
    val colorPalette = remember { colors.copy() }
    colorPalette.update(colors)
    CompositionLocalProvider(LocalHapiColors provides colorPalette, content = content)
}
