/*
 * Draws one entry of a transaction history list as two text rows stacked in a full-width column
 * with 30 dp side padding. HistoryTransactionsItemWidget checks the runtime type of the item and
 * passes it to the order, dividend or cash movement widget. Each widget puts a date line with an
 * amount or price on top, and a title with a status underneath. Raw status strings are mapped to
 * localisation keys, and text colour is chosen from the transaction type or action. Nothing is
 * stored; every value is read from the model on each composition.
 */
package com.cydatia.imhapi.history.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenrinor.uikit.color.greenHapi
import com.fenrinor.uikit.color.redHapi
import com.fenrinor.uikit.color.violetHapi
import com.fenrinor.uikit.style.numbers16Bold
import com.fenrinor.uikit.text.HapiTextHeadingSemiBoldSubTitle
import com.fenrinor.uikit.text.HapiTextRegular
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.core.strings.formatCurrency
import com.cydatia.imhapi.core.strings.toDateInvestorFormat
import com.cydatia.imhapi.core.strings.tradingFormatQuantity
import com.cydatia.imhapi.domain.history.model.HistoryTransactionsType
import com.cydatia.imhapi.domain.history.model.HistoryTransactionsUiCashMovementModel
import com.cydatia.imhapi.domain.history.model.HistoryTransactionsUiDividendModel
import com.cydatia.imhapi.domain.history.model.HistoryTransactionsUiOrderModel
import com.cydatia.imhapi.network.model.detail.marketorders.TransactionType

@Composable
fun HistoryTransactionsItemWidget(transaction: HistoryTransactionsType) {
    // The three checks are separate ifs with no fallback branch, so an item that is none of these
    // three model types draws nothing at all.
    if (transaction is HistoryTransactionsUiOrderModel) HistoryTransactionOrderWidget(transaction)
    if (transaction is HistoryTransactionsUiDividendModel) HistoryTransactionDividendWidget(transaction)
    if (transaction is HistoryTransactionsUiCashMovementModel) HistoryTransactionsCashMovement(transaction)
}

@Composable
fun HistoryTransactionsCashMovement(transaction: HistoryTransactionsUiCashMovementModel) {
    // The cash movement, dividend and order widgets all share this column layout, so spacing
    // between list entries looks the same for every type.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(start = 30.dp, end = 30.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //Row Date and Amount
        Row(
            Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            HapiTextRegular(
                textAlign = TextAlign.Start,
                color = violetHapi,
                text = transaction.createdAt.toDateInvestorFormat()
            )
            // The match is exact and case-sensitive: only "WITHDRAWAL" is drawn red, and any other
            // type, including an unknown value or "withdrawal" in lower case, is drawn green.
            HapiTextRegular(
                textAlign = TextAlign.End,
                color = if (transaction.type == "WITHDRAWAL") redHapi else greenHapi,
                style = numbers16Bold,
                text = transaction.amount.formatCurrency()
            )
        }

        //Type and State
        Row(
            Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // This follows the colour rule above, so any type other than exactly "WITHDRAWAL" is
            // labelled as a deposit.
            HapiTextHeadingSemiBoldSubTitle(
                textAlign = TextAlign.Start,
                text = if (transaction.type == "WITHDRAWAL") lokaliseResource("cash_movement_type_withdrawal") else lokaliseResource(
                    "cash_movement_type_deposit"
                )
            )

            // The four known states map to their own keys, and every other value falls through to
            // the expired key. For example, "PENDING" shows the pending text, while "REFUNDED" or
            // "pending" would show expired.
            HapiTextRegular(
                textAlign = TextAlign.End,
                text = lokaliseResource(
                    when (transaction.state) {
                        "CANCELLED" -> "general_text_cancelled"
                        "PENDING" -> "general_text_pending"
                        "COMPLETED" -> "general_text_completed"
                        "FAILED" -> "general_text_failed"
                        else -> "general_text_expired"
                    }
                )
            )
        }
    }
}


@Composable
fun HistoryTransactionDividendWidget(transaction: HistoryTransactionsUiDividendModel) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(start = 30.dp, end = 30.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //Row Date and Amount
        Row(
            Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            HapiTextRegular(
                textAlign = TextAlign.Start,
                color = violetHapi,
                text = transaction.createdAt.toDateInvestorFormat()
            )
            // Dividend amounts are always green, whatever the sign or value of the amount.
            HapiTextRegular(
                textAlign = TextAlign.End,
                color = greenHapi,
                style = numbers16Bold,
                text = transaction.amount.formatCurrency()
            )
        }

        //Name and State
        Row(
            Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            HapiTextHeadingSemiBoldSubTitle(
                textAlign = TextAlign.Start,
                text = transaction.name
            )

            // This uses the same state-to-key mapping as cash movements, so unknown states also
            // show as expired here.
            HapiTextRegular(
                textAlign = TextAlign.End,
                text = lokaliseResource(
                    when (transaction.state) {
                        "CANCELLED" -> "general_text_cancelled"
                        "PENDING" -> "general_text_pending"
                        "COMPLETED" -> "general_text_completed"
                        "FAILED" -> "general_text_failed"
                        else -> "general_text_expired"
                    }
                )
            )
        }
    }
}

@Composable
fun HistoryTransactionOrderWidget(transaction: HistoryTransactionsUiOrderModel) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(start = 30.dp, end = 30.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //Row Status, Date and Price
        Row(
            Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The status label and the formatted date are joined with " - " into one string, for
            // example the pending text followed by " - " and the date. Unknown statuses fall back
            // to the expired key, as in the other widgets.
            HapiTextRegular(
                textAlign = TextAlign.Start,
                color = violetHapi,
                text = lokaliseResource(
                    when (transaction.status) {
                        "CANCELLED" -> "general_text_cancelled"
                        "PENDING" -> "general_text_pending"
                        "COMPLETED" -> "general_text_completed"
                        "FAILED" -> "general_text_failed"
                        else -> "general_text_expired"
                    }
                ) + " - " + transaction.createdAt.toDateInvestorFormat()
            )
            // Copying the price into a local val lets the null check below smart-cast it to a
            // non-null Double.
            val price = transaction.price
            // The price is hidden when it is null, NaN or equal to 0.0, which leaves the right
            // side of this row empty. For example, 12.5 is shown, while 0.0 or NaN draws nothing.
            if (price != null && !price.isNaN() && price != 0.0) {
                // The price is red when the action equals TransactionType.BUY.value, and green for
                // every other action string.
                HapiTextRegular(
                    textAlign = TextAlign.End,
                    color = if (transaction.action == TransactionType.BUY.value) redHapi else greenHapi,
                    style = numbers16Bold,
                    text = price.formatCurrency()
                )
            }
        }

        //Action and Quantity
        Row(
            Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Any action that is not the BUY value is labelled as a sell. The ticker is added
            // after a space, so a buy of ticker X reads as the buy text, a space, then X.
            HapiTextHeadingSemiBoldSubTitle(
                textAlign = TextAlign.Start,
                text = (if (transaction.action == TransactionType.BUY.value) lokaliseResource("trading_text_buy") else lokaliseResource(
                    "trading_text_sell"
                )) + " " + transaction.ticker
            )

            // The safe call formats the quantity only when it is present; a null quantity passes
            // null as the text.
            HapiTextRegular(
                textAlign = TextAlign.End,
                text = transaction.quantity?.tradingFormatQuantity()
            )
        }

    }
}
