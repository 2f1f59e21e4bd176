/*
 * Renders an about section as one column of optional rows built from a single UI state object. The
 * five text fields are read into locals. A shimmer placeholder covers the whole column while
 * loading. Each row is then emitted only when its own value is present, in a fixed order: header,
 * description, then the ceo, industry, sector, employees and web rows. Only the web row is
 * clickable, and it hands its value to the caller's listener, which defaults to doing nothing.
 */
package com.cydatia.imhapi.detail.stock.widget.about

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.fenrinor.uikit.row.SimpleRowStock
import com.fenrinor.uikit.style.bodyRegularL
import com.fenrinor.uikit.text.HapiExpandedText
import com.fenrinor.uikit.text.HapiTextTitleWithBottomLine
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.core.strings.formatEmployees
import com.cydatia.imhapi.detail.stock.uistate.AboutDetailUiState

@Composable
fun StockDetailAbout(
    aboutDetailUiState: AboutDetailUiState,
    viewWebListener: (String) -> Unit = {}
) {
    // Local vals let the null checks below smart-cast each value to non-null, so it can be passed
    // straight into text and value parameters.
    val description = aboutDetailUiState.description
    val ceo = aboutDetailUiState.ceo
    val industry = aboutDetailUiState.industry
    val sector = aboutDetailUiState.sector
    val web = aboutDetailUiState.web
    // The placeholder modifier sits on the Column itself, so while isLoading is true the shimmer
    // covers every child at once rather than each row separately.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 52.dp, bottom = 20.dp)
            .placeholder(
                visible = aboutDetailUiState.isLoading, // Kiểm tra trạng thái loading
                highlight = PlaceholderHighlight.shimmer() // Hiệu ứng hiển thị
            ), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // The header needs all five values to be non-null, but empty strings still pass; for
        // example, description = "" with the rest non-null shows the header and skips the
        // description block.
        if (description != null && ceo != null && industry != null && sector != null && web != null) {
            HapiTextTitleWithBottomLine(
                modifier = Modifier.padding(start = 10.dp),
                text = lokaliseResource("home_text_about") + " " + aboutDetailUiState.name,
                paddingValues = PaddingValues(start = 20.dp, top = 12.dp, end = 20.dp)
            )
        }
        if (description != null && description != "") {
            HapiExpandedText(
                modifier = Modifier.padding(start = 30.dp, top = 20.dp, end = 30.dp, bottom = 20.dp),
                text = description,
                minimizedMaxLines = 5,
                style = bodyRegularL,
                textAlign = TextAlign.Start
            )
        }

        // The same row switches its label to the founder key when isCrypto is true and to the ceo
        // key otherwise.
        if (ceo != null && ceo != "")
            SimpleRowStock(
                modifier = Modifier.padding(start = 30.dp, end = 30.dp),
                title = lokaliseResource(if (aboutDetailUiState.isCrypto) "info_text_founder" else "info_text_ceo"),
                value = ceo,
                textAlign = TextAlign.End
            )
        if (industry != null && industry != "")
            SimpleRowStock(
                modifier = Modifier.padding(start = 30.dp, end = 30.dp),
                title = lokaliseResource("info_text_industry"),
                value = industry,
                textAlign = TextAlign.End
            )

        if (sector != null && sector != "")
            SimpleRowStock(
                modifier = Modifier.padding(start = 30.dp, end = 30.dp),
                title = lokaliseResource("info_text_sector"),
                value = sector,
                textAlign = TextAlign.End
            )

        if (aboutDetailUiState.employees != null)
            SimpleRowStock(
                modifier = Modifier.padding(start = 30.dp, end = 30.dp),
                title = lokaliseResource("info_text_employees"),
                value = aboutDetailUiState.employees?.toDouble()?.formatEmployees() ?: "",
                textAlign = TextAlign.End
            )
        // The click passes the local web, which is already smart-cast to a non-empty String by
        // this check.
        if (web != null && web != "")
            SimpleRowStock(
                modifier = Modifier.padding(start = 30.dp, end = 30.dp),
                title = lokaliseResource("info_text_web"),
                value = aboutDetailUiState.web,
                textAlign = TextAlign.End,
                onItemClick = { viewWebListener(web) }
            )
    }
}
