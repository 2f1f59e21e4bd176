/*
 * Supplies one shared header lambda for a lazy list. It renders a bold, start-aligned heading
 * whose text is looked up with the key trading_text_operationDetails.
 */
package com.cydatia.imhapi.detail.stock.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenrinor.uikit.style.headingBold4
import com.fenrinor.uikit.text.HapiTextHeadingBoldTitle
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource

/**
 * The lambda is a val in an object, so it is built once and every caller gets the same instance;
 * it can only be invoked inside a LazyItemScope.
 */
internal object ComposableSingletonsBuySharesConfirmationScreenKt {
    // Header item shown above the operation details list
    val operationDetailsHeader: @Composable LazyItemScope.() -> Unit = {
        HapiTextHeadingBoldTitle(
            modifier = Modifier.padding(start = 30.dp, top = 58.dp),
            textAlign = TextAlign.Start,
            style = headingBold4,
            text = lokaliseResource("trading_text_operationDetails")
        )
    }
}
