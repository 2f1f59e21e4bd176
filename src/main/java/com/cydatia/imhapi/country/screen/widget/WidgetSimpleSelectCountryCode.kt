/*
 * Draws a tappable country-code selector. When a country is given, the row shows its flag, its
 * dial code and a drop-down arrow that matches the theme. A tap anywhere on the row is passed to
 * onChangeCountryCode, and the caller then decides how to change the country.
 */
package com.cydatia.imhapi.country.screen.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.fenrinor.uikit.extensions.isHapiInDarkTheme
import com.fenrinor.uikit.style.bodyRegularL
import com.fenrinor.uikit.text.HapiTextRegular
import com.cydatia.imhapi.country.R
import com.cydatia.imhapi.network.model.country.CountryModel

@Composable
fun WidgetSimpleSelectCountryCode(
    country: CountryModel? = null,
    onChangeCountryCode: () -> Unit
) {
    // clickable comes before padding, so the 10 dp end padding is part of the tap area too.
    Row(
        modifier = Modifier
            .clickable { onChangeCountryCode.invoke() }
            .padding(end = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // With a null country the row has no children, so only its 10 dp end padding is left as a
        // tap target.
        if (country != null) {
            // The padding sits inside the fixed 60 dp size, so the flag is drawn in 60 - 20 - 12 =
            // 28 dp of width.
            Image(
                painter = painterResource(id = country.flag),
                contentDescription = null,
                modifier = Modifier
                    .size(60.dp)
                    .padding(start = 20.dp, end = 12.dp)
            )
            HapiTextRegular(
                style = bodyRegularL,
                text = country.dialCode
            )

            // The night drawable is used in dark theme. The 8.8 dp start padding inside the 15 dp
            // box leaves about 6.2 dp of width for the arrow.
            Image(
                painter = painterResource(id = if (isHapiInDarkTheme()) R.drawable.ic_drop_arrow_nigth else R.drawable.ic_drop_arrow),
                contentDescription = null,
                modifier = Modifier
                    .size(15.dp)
                    .padding(start = 8.8.dp)
            )
        }
    }
}
