/*
 * Renders a search screen with a title, a search field and a scrolling list of matching tickers,
 * placed with a ConstraintLayout. Each edit in the field goes to the view model's search, which
 * feeds searchTickersState. The screen collects that flow and redraws the list and the empty-state
 * block from the latest SearchUiState. Tapping a row first records an open-asset event, then
 * passes the ticker symbol to viewDetailListener.
 */
package com.cydatia.imhapi.search.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.fenrinor.uikit.row.SimpleRowCompany
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.text.HapiTextTitleWithBottomLine
import com.fenrinor.uikit.textfield.search.HapiSearchTextField
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.common_ui_compose.rememberFlowWithLifecycle
import com.cydatia.imhapi.core.strings.toUrlImage
import com.cydatia.imhapi.search.screen.uistate.SearchUiState
import com.cydatia.imhapi.search.screen.viewmodel.SearchViewModel

@ExperimentalFoundationApi
@Composable
fun ScreenDashboardSearch(
    searchViewModel: SearchViewModel,
    viewDetailListener: (String) -> Unit
) {
    // Collection is tied to the lifecycle through rememberFlowWithLifecycle. Until the flow first
    // emits, SearchUiState.empty is used, so the screen opens with no rows.
    val searchState by rememberFlowWithLifecycle(searchViewModel.searchTickersState)
        .collectAsState(SearchUiState.empty)
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(HapiTheme.colors.uiBackground)
    ) {
        // There is one reference for each of the four children. Each reference is bound by exactly
        // one constrainAs call below.
        val (
            dashboardSearchTitle, dashboardSearchTextField,
            resultsList, emptyState
        ) = createRefs()
        HapiTextTitleWithBottomLine(
            Modifier.constrainAs(dashboardSearchTitle) {
                top.linkTo(parent.top, margin = 40.dp)
                linkTo(parent.start, parent.end)
            },
            Modifier.padding(start = 10.dp),
            Modifier.padding(end = 10.dp),
            text = lokaliseResource("search_text_header"),
            paddingValues = PaddingValues(start = 20.dp, top = 12.dp, end = 20.dp),
        )

        // The field sits under the title and takes the title's start and end, so it spans the same
        // width.
        HapiSearchTextField(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(dashboardSearchTextField) {
                    top.linkTo(dashboardSearchTitle.bottom)
                    start.linkTo(dashboardSearchTitle.start)
                    end.linkTo(dashboardSearchTitle.end)
                }
                .padding(start = 20.dp, top = 24.dp, end = 20.dp),
            hint = lokaliseResource("search_text_placeholderSearch"),
            imeOptions = true,
            textDidChanged = { _, search ->
                searchViewModel.search(search)
            },
        )
        // The block fades in and out with emptyStateVisible. Only its top is constrained, sitting
        // 20dp below the field.
        AnimatedVisibility(
            modifier = Modifier.constrainAs(emptyState) {
                top.linkTo(dashboardSearchTextField.bottom, margin = 20.dp)
            },
            visible = searchState.emptyStateVisible,
            content = ComposableSingletonsScreenDashboardSearchKt.emptyState
        )
        // The list also starts at the field's bottom. Its 45dp top padding places the rows in the
        // same area as the empty-state block.
        LazyColumn(
            modifier = Modifier
                .constrainAs(resultsList) {
                    top.linkTo(dashboardSearchTextField.bottom)
                }
                .fillMaxSize()
                .fillMaxHeight()
                .padding(start = 20.dp, top = 45.dp, end = 20.dp, bottom = 40.dp)
        ) {
            // Items have no key, so rows are matched by position. A null name shows as an empty
            // string, and tracking runs before navigation on tap.
            items(
                items = searchState.tickers) { ticker ->

                SimpleRowCompany(
                    companyName = ticker.name ?: "",
                    companyIconUrl = ticker.ticker.toUrlImage(),
                    companyAcronym = ticker.ticker,
                    onItemSelect = {
                        searchViewModel.trackEventOpenAsset(ticker.ticker)
                        viewDetailListener.invoke(ticker.ticker)
                    },
                )
                // The spacer sits inside each item, so a 15dp gap follows every row, including the
                // last.
                Spacer(Modifier.height(15.dp))
            }
        }
    }
}
