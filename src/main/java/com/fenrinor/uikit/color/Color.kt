/*
 * Defines the Hapi palette as top-level Compose colours, including translucent variants derived
 * with copy and brand colours for social share buttons; getVioletHapi picks the brand violet by
 * theme.
 */
package com.fenrinor.uikit.color

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.fenrinor.uikit.extensions.isHapiInDarkTheme

val violetHapi = Color(0xFF5B2BE0)
val violet1 = Color(0xFF7C5CFA)
val violet2Hapi = Color(0xFF9C7BFF)
@get:JvmName("getVioletHapiColor")
val VioletHapi = violetHapi
/**
 * copy keeps the RGB and sets alpha to 0.2, that is 20% opacity.
 */
val violetHapiOpacity = violetHapi.copy(alpha = 0.2f)
val darkViolet3Hapi = Color(0xFF3B2A7A)
val darkViolet4Hapi = Color(0xFF2A1C5E)
val darkBlue3Hapi = Color(0xFF1B1F4B)
val greyVioletHapi = Color(0xFFECE8F8)
val darkGreyVioletHapi = Color(0xFF6E6A85)

val whiteHapi = Color(0xFFFFFFFF)
/**
 * For the same reason, whiteHapi and WhiteHapi would otherwise share the getter name getWhiteHapi.
 */
@get:JvmName("getWhiteHapiColor")
val WhiteHapi = whiteHapi
val whiteHapiOpacity = whiteHapi.copy(alpha = 0.2f)
val blackHapi = Color(0xFF121212)
val black2Hapi = Color(0xFF1E1E24)
val blackHapi57Opacity = blackHapi.copy(alpha = 0.57f)
val cianHapi = Color(0xFF2DD4E0)

val gray1Hapi = Color(0xFF8E8E99)
val gray2Hapi = Color(0xFFA6A6B0)
val gray3Hapi = Color(0xFF6B6B75)
val lightGrey1Hapi = Color(0xFFD9D9DE)
val lightGrey2Hapi = Color(0xFFBDBDC6)
val darkGrey1Hapi = Color(0xFF2A2A33)
val darkGrey2Hapi = Color(0xFF3A3A45)
val darkGrey3Hapi = Color(0xFF4A4A57)
val neutral0 = Color(0xFFF5F5F7)
val neutral1 = Color(0xFFE0E0E6)
val neutral7 = Color(0xFF5C5C66)

val greenHapi = Color(0xFF20A464)
val redHapi = Color(0xFFE5484D)
val graphCryptoPositiveColor = Color(0xFF00B3A4)
val graphCryptoNegtiveColor = Color(0xFFFF7A45)

val buttonEmptyState = Color(0xFF8A8AA0)
val buttonFacebookMessenger = Color(0xFF0084FF)
val buttonWhastApp = Color(0xFF25D366)
val buttonTelegram = Color(0xFF229ED9)
val buttonInstagram = Color(0xFFC13584)
val buttonTwitter = Color(0xFF1DA1F2)
val buttonLinkedin = Color(0xFF0A66C2)
val buttonSnapchat = Color(0xFFFFFC00)

/**
 * The brand violet for the current theme: the lighter violet2Hapi reads better on dark backgrounds.
 */
@Composable
fun getVioletHapi(): Color = if (isHapiInDarkTheme()) violet2Hapi else violetHapi
