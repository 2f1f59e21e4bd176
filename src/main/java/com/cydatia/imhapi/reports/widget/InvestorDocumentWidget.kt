/*
 * Renders one tappable row for an investor document: a column with the date, formatted by
 * toDateInvestorFormat and tinted violetHapi, above the given title, plus an 18dp download icon
 * pinned to the row's end. Tapping the row calls downloadDocumentListener, and the widget keeps no
 * state, so the caller decides what a download does.
 */
package com.cydatia.imhapi.reports.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.fenrinor.uikit.color.violetHapi
import com.fenrinor.uikit.text.HapiTextHeadingSemiBoldSubTitle
import com.fenrinor.uikit.text.HapiTextRegular
import com.cydatia.imhapi.core.R
import com.cydatia.imhapi.core.strings.toDateInvestorFormat

@Composable
fun InvestorDocumentWidget(
    documentDate: Double,
    selectFilterTitle: String,
    downloadDocumentListener: () -> Unit
) {
    ConstraintLayout(modifier = Modifier.fillMaxWidth()
        .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 20.dp)
        .clickable {
            downloadDocumentListener()
        }
    ) {
        // A reference takes effect only once a child binds it with constrainAs.
        val (stockCompanyIcon, descriptionColumn, downloadIcon) = createRefs()

        Column(verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.constrainAs(descriptionColumn) {
                // The column starts 15dp after the stockCompanyIcon reference and takes the row's
                // top and bottom edges as vertical bounds.
                start.linkTo(stockCompanyIcon.end, margin = 15.dp)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }) {
            // The date is emitted first, so it sits above the title in the top-aligned column.
            HapiTextRegular(
                text = documentDate.toDateInvestorFormat(),
                color = violetHapi
            )
            HapiTextHeadingSemiBoldSubTitle(
                text = selectFilterTitle
            )
        }

        // With a null contentDescription, accessibility services give the icon no label; the
        // action comes from the row's click.
        Image(
            painter = painterResource(
                id = R.drawable.ic_download
            ),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(downloadIcon) {
                    end.linkTo(parent.end)
                    // Centring on the parent keeps the icon level with the row's middle whatever
                    // height the two text lines give it.
                    centerVerticallyTo(parent)
                }
                .size(18.dp)
        )
    }
}
