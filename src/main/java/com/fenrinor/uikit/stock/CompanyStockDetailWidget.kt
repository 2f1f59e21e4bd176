/*
 * Shows a company's image beside its name and stock type in a padded horizontal row.
 */
package com.fenrinor.uikit.stock

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenrinor.uikit.image.HapiImage
import com.fenrinor.uikit.style.headingBold3
import com.fenrinor.uikit.text.HapiTextHeadingBoldTitle
import com.fenrinor.uikit.text.HapiTextHeadingMediumSubTitle

/**
 * The image URL and company name may be null and are passed unchanged to the image and title
 * composables.
 */
@Composable
fun CompanyStockDetailWidget(
    modifier: Modifier = Modifier,
    companyUrl: String?,
    companyNameStock: String?,
    stockTypeName: String
){
    // Extends the caller's modifier with 30 dp side padding and 32 dp top padding; the row centres
    // the image and the text column vertically.
    Row(
        modifier = modifier
            .padding(start = 30.dp, end = 30.dp, top = 32.dp)
        ,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        HapiImage(
            modifier = Modifier.size(55.dp),
            companyUrl
        )
        // The text column fills the remaining width with 16 dp side padding; the name can wrap to
        // three lines and the stock type sits below it.
        Column(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HapiTextHeadingBoldTitle(textAlign = TextAlign.Start, text = companyNameStock, style = headingBold3, maxLines = 3)
            HapiTextHeadingMediumSubTitle(textAlign = TextAlign.Start, text = stockTypeName)
        }
    }
}
