/*
 * Holds a theme's colour palette as separately observable Compose state, so a composable that
 * reads a slot recomposes when that slot changes. Each slot is backed by mutableStateOf with a
 * private setter. After construction, update is the only way to change the values, and it copies
 * every slot from another instance into this one. This lets one long-lived instance be repainted
 * in place, for example when switching between light and dark palettes, instead of handing
 * composables a new object. copy works the other way: it builds an independent instance, with its
 * own state holders, from the current values.
 */
package com.fenrinor.uikit.style

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

@Stable
class HapiColors(
    brand: Color,
    brandSecondary: Color,
    uiBackground: Color,
    homeUiBackground: Color,
    dialogBackground: Color,
    textPrimary: Color = brand,
    textSecondary: Color,
    textAlternative: Color,
    textInteractive: Color,
    textLink: Color,
    textButton: Color,
    textFieldBackground: Color,
    buttonPrimary: Color,
    buttonSecondary: Color,
    buttonDisabled: Color,
    iconPrimary: Color = brand,
    iconSecondary: Color,
    iconInteractive: Color,
    iconInteractiveInactive: Color,
    error: Color,
    notificationBadge: Color = error,
    isDark: Boolean,
    bannerColor: Color,
    seeMoreColor: Color,
    chipBackgroundColor: Color,
    chipBorderColor: Color,
    chipTextColor: Color,
    dividerColor: Color,
) {
    /**
     * Inside these initialisers the constructor parameters shadow the properties, so
     * mutableStateOf(brand) is seeded from the argument.
     */
    var brand by mutableStateOf(brand)
        private set
    var brandSecondary by mutableStateOf(brandSecondary)
        private set
    var uiBackground by mutableStateOf(uiBackground)
        private set
    var homeUiBackground by mutableStateOf(homeUiBackground)
        private set
    var dialogBackground by mutableStateOf(dialogBackground)
        private set
    /**
     * The brand default is resolved only once, at construction. A later update sets textPrimary
     * from the other instance, not from brand. The same holds for iconPrimary, and for
     * notificationBadge with its error default.
     */
    var textPrimary by mutableStateOf(textPrimary)
        private set
    var textSecondary by mutableStateOf(textSecondary)
        private set
    var textAlternative by mutableStateOf(textAlternative)
        private set
    var textInteractive by mutableStateOf(textInteractive)
        private set
    var textLink by mutableStateOf(textLink)
        private set
    var textButton by mutableStateOf(textButton)
        private set
    var textFieldBackground by mutableStateOf(textFieldBackground)
        private set
    var buttonPrimary by mutableStateOf(buttonPrimary)
        private set
    var buttonSecondary by mutableStateOf(buttonSecondary)
        private set
    var buttonDisabled by mutableStateOf(buttonDisabled)
        private set
    var iconPrimary by mutableStateOf(iconPrimary)
        private set
    var iconSecondary by mutableStateOf(iconSecondary)
        private set
    var iconInteractive by mutableStateOf(iconInteractive)
        private set
    var iconInteractiveInactive by mutableStateOf(iconInteractiveInactive)
        private set
    var error by mutableStateOf(error)
        private set
    var notificationBadge by mutableStateOf(notificationBadge)
        private set
    /**
     * isDark lives in state like the colours, so code that branches on it recomposes when update
     * swaps palettes.
     */
    var isDark by mutableStateOf(isDark)
        private set
    var bannerColor by mutableStateOf(bannerColor)
        private set
    var seeMoreColor by mutableStateOf(seeMoreColor)
        private set
    var chipBackgroundColor by mutableStateOf(chipBackgroundColor)
        private set
    var chipBorderColor by mutableStateOf(chipBorderColor)
        private set
    var chipTextColor by mutableStateOf(chipTextColor)
        private set
    var dividerColor by mutableStateOf(dividerColor)
        private set

    /**
     * The palettes in Theme.kt name the slots in the primary constructor's order under other names;
     * notificationBadge takes the error colour (violetHapi there), as its default does.
     */
    constructor(
        primary: Color, primaryVariant: Color, secondary: Color, secondaryVariant: Color,
        background: Color, surface: Color, error: Color, onPrimary: Color, onSecondary: Color,
        onBackground: Color, onSurface: Color, onError: Color, gray: Color, text: Color, unify: Color,
        candy: Color, positive: Color, negative: Color, neutral: Color, violetHapi: Color,
        isLight: Boolean, selector: Color, singleDummy: Color, line: Color, singleDummy2: Color,
        notice: Color, divider: Color
    ) : this(
        primary, primaryVariant, secondary, secondaryVariant, background, surface, error, onPrimary,
        onSecondary, onBackground, onSurface, onError, gray, text, unify, candy, positive, negative,
        neutral, violetHapi, violetHapi, isLight, selector, singleDummy, line, singleDummy2, notice,
        divider
    )

    /**
     * Each assignment is a separate state write. Under mutableStateOf's default
     * structural-equality policy, writing a colour equal to the current one does not invalidate
     * that slot's readers. For example, an update from a palette that differs only in dividerColor
     * invalidates only readers of dividerColor.
     */
    fun update(other: HapiColors) {
        brand = other.brand
        brandSecondary = other.brandSecondary
        uiBackground = other.uiBackground
        homeUiBackground = other.homeUiBackground
        dialogBackground = other.dialogBackground
        textPrimary = other.textPrimary
        textSecondary = other.textSecondary
        textAlternative = other.textAlternative
        textInteractive = other.textInteractive
        textLink = other.textLink
        textButton = other.textButton
        textFieldBackground = other.textFieldBackground
        buttonPrimary = other.buttonPrimary
        buttonSecondary = other.buttonSecondary
        buttonDisabled = other.buttonDisabled
        iconPrimary = other.iconPrimary
        iconSecondary = other.iconSecondary
        iconInteractive = other.iconInteractive
        iconInteractiveInactive = other.iconInteractiveInactive
        error = other.error
        notificationBadge = other.notificationBadge
        isDark = other.isDark

        // Any slot added to the class must be assigned here as well; otherwise it keeps its old
        // value across update.
        bannerColor = other.bannerColor
        seeMoreColor = other.seeMoreColor
        chipBackgroundColor = other.chipBackgroundColor
        chipBorderColor = other.chipBorderColor
        chipTextColor = other.chipTextColor
        dividerColor = other.dividerColor
    }

    /**
     * Every slot is passed by name, so the constructor defaults never apply, and a textPrimary
     * that differs from brand is kept as it is. The copy has its own state holders, so a later
     * update on either instance leaves the other unchanged.
     */
    fun copy() = HapiColors(
        brand = brand,
        brandSecondary = brandSecondary,
        uiBackground = uiBackground,
        homeUiBackground = homeUiBackground,
        dialogBackground = dialogBackground,
        textPrimary = textPrimary,
        textSecondary = textSecondary,
        textAlternative = textAlternative,
        textInteractive = textInteractive,
        textLink = textLink,
        textButton = textButton,
        textFieldBackground = textFieldBackground,
        buttonPrimary = buttonPrimary,
        buttonSecondary = buttonSecondary,
        buttonDisabled = buttonDisabled,
        iconPrimary = iconPrimary,
        iconSecondary = iconSecondary,
        iconInteractive = iconInteractive,
        iconInteractiveInactive = iconInteractiveInactive,
        error = error,
        notificationBadge = notificationBadge,
        isDark = isDark,
        bannerColor = bannerColor,
        seeMoreColor = seeMoreColor,
        chipBackgroundColor = chipBackgroundColor,
        chipBorderColor = chipBorderColor,
        chipTextColor = chipTextColor,
        dividerColor = dividerColor
    )
}
