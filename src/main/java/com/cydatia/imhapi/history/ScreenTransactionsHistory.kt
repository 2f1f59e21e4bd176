/*
 * Renders the transaction history screen: a top bar that shows loading and lets the user pick a
 * filter, and a list with either an empty-state prompt or transaction rows. UI state comes from
 * the view model's flow, wrapped by rememberFlowWithLifecycle and collected here. The selected
 * filter is local state, starting at ORDERS. Each filter change restarts an effect that asks the
 * view model for history under that filter. New state then comes back through the same flow, so
 * the list recomposes.
 */
package com.cydatia.imhapi.history

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenrinor.uikit.emptystate.EmptyStateWidget
import com.fenrinor.uikit.divider.HapiDivider
import com.fenrinor.uikit.style.HapiTheme
import com.cydatia.imhapi.common_ui_compose.rememberFlowWithLifecycle
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.history.enum_.HistoryTransactionsFilter
import com.cydatia.imhapi.history.uistate.TransactionsHistoryUiState
import com.cydatia.imhapi.history.viewmodel.TransactionsHistoryViewModel
import com.cydatia.imhapi.history.widget.HistoryTransactionsItemWidget
import com.cydatia.imhapi.history.widget.TransactionsHistoryTopAppBarWidget

@Composable
fun ScreenTransactionsHistory(
    transactionsHistoryViewModel: TransactionsHistoryViewModel,
    onBackPressed: () -> Unit,
    searchNewInvestment: () -> Unit
) {
    // Until the flow first emits, TransactionsHistoryUiState.empty supplies the loading flag,
    // empty-state visibility and transactions.
    val transactionsHistoryState by rememberFlowWithLifecycle(transactionsHistoryViewModel.transactionsHistoryUiState)
        .collectAsState(TransactionsHistoryUiState.empty)
    // remember keeps the chosen filter across recompositions. The top bar's callback is the only
    // writer.
    var filterTypeSelect by remember { mutableStateOf(HistoryTransactionsFilter.ORDERS) }
    Scaffold(modifier = Modifier
        .fillMaxWidth()
        .fillMaxHeight(),
        topBar = {
            TransactionsHistoryTopAppBarWidget(
                isLoading = transactionsHistoryState.isLoading,
                historyFilterSelected = {
                    filterTypeSelect = it
                },
                onBackPressed
            )
        },
        backgroundColor = HapiTheme.colors.uiBackground,
        content = { paddingValues ->
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(top = 33.dp)
            ) {
                // The empty state is a list item, so it scrolls with the rows, and
                // AnimatedVisibility animates it in and out as emptyStateVisible changes.
                item {
                    AnimatedVisibility(visible = transactionsHistoryState.emptyStateVisible) {
                        // The action button calls searchNewInvestment, handing control back to the
                        // caller.
                        EmptyStateWidget(
                            modifier = Modifier.padding(top = 16.dp),
                            title = lokaliseResource("history_text_empty_title"),
                            buttonText = lokaliseResource("history_text_empty_button"),
                            onActionButtonPressed = searchNewInvestment
                        )
                    }
                }
                // Null entries get no item widget but still draw a divider, so each entry
                // always yields one divider.
                items(transactionsHistoryState.transactions) { transaction ->
                    if (transaction != null) {
                        HistoryTransactionsItemWidget(transaction = transaction)
                    }
                    HapiDivider()
                }
            }
        }
    )
    // Keyed on the filter, this runs once on first composition (loading ORDERS) and is cancelled
    // and relaunched on each change. Picking the already selected filter leaves the key unchanged,
    // so nothing reloads.
    LaunchedEffect(key1 = filterTypeSelect, block = {
        transactionsHistoryViewModel.getTransactionsHistory(filterTypeSelect)
    })

}
