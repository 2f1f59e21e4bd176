/*
 * Provides one shared composable lambda that draws a filled back arrow with no content
 * description, for screens to pass in as icon content.
 */
package com.cydatia.imhapi.detail.stock.widget.topbar

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import com.fenrinor.uikit.style.HapiTheme

/**
 * As an object property, the lambda is created once and every caller gets the same instance.
 */
object ComposableSingletonsStockDetailTopAppWithActionsKt {
    // Back-arrow icon tinted with the theme's secondary button color
    internal val backArrowIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = null,
            tint = HapiTheme.colors.buttonSecondary
        )
    }
}
