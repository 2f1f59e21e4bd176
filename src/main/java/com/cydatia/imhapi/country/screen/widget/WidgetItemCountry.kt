/*
 * Draws one full-width country row with the flag image and the native name, vertically centred,
 * and passes the row's country back to the caller when the row is tapped.
 */
package com.cydatia.imhapi.country.screen.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.fenrinor.uikit.style.bodyRegularL
import com.fenrinor.uikit.text.HapiTextRegular
import com.cydatia.imhapi.network.model.country.CountryModel

@Composable
fun WidgetItemCountry(
    country: CountryModel,
    onClick: (CountryModel) -> Unit,
) {
    Row(
        Modifier
            .clickable {
                onClick.invoke(country)
            }
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The padding sits inside the 60dp size, so the flag is drawn 60 − 20 − 16 = 24dp wide;
        // country.flag is passed to painterResource as a drawable resource id.
        Image(
            painter = painterResource(country.flag),
            contentDescription = null,
            modifier = Modifier.size(60.dp).padding(start = 20.dp, end = 16.dp)
        )
        HapiTextRegular(
            text = country.nativeName,
            style = bodyRegularL
        )
    }
}
