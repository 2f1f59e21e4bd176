/*
 * Shows the given country as a tappable card with its flag, its native name and a drop-down arrow,
 * and shows nothing when no country is passed. The widget keeps no state of its own. What it draws
 * depends only on the country argument, and a tap only calls countrySelectAction.
 */
package com.cydatia.imhapi.country.screen.widget

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.fenrinor.uikit.color.darkGreyVioletHapi
import com.fenrinor.uikit.extensions.isHapiInDarkTheme
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.style.bodyRegularL
import com.fenrinor.uikit.text.HapiTextRegular
import com.cydatia.imhapi.country.R.drawable
import com.cydatia.imhapi.network.model.country.CountryModel

/**
 * The modifier goes only to the outer Column. The Card builds its own Modifier chain, so callers
 * cannot resize or pad the card through this parameter.
 */
@Composable
fun WidgetSelectCountry(
    modifier: Modifier = Modifier,
    country: CountryModel? = null,
    countrySelectAction: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With a null country the Column has no children, so it takes no space and gives no way to
        // trigger countrySelectAction.
        if (country != null) {
            // Because clickable comes after padding in the chain, only the area inside the 12dp
            // margin responds to taps.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp)
                    .clickable(
                        onClick = { countrySelectAction() }
                    ),
                shape = RoundedCornerShape(12.dp),
                backgroundColor = HapiTheme.colors.uiBackground,
                border = BorderStroke(0.5.dp, darkGreyVioletHapi),
                elevation = 0.dp
            ) {
                // SpaceBetween keeps the flag-and-name group at the start of the full-width row
                // and pushes the arrow to the end.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // The padding is taken out of the 60dp size. This leaves 60 − 20 − 16 =
                        // 24dp of width for the flag at the full 60dp height.
                        Image(
                            painter = painterResource(id = country.flag),
                            contentDescription = null,
                            modifier = Modifier
                                .size(60.dp)
                                .padding(start = 20.dp, end = 16.dp)
                        )

                        HapiTextRegular(
                            text = country.nativeName,
                            style = bodyRegularL
                        )
                    }

                    // The arrow drawable follows the theme, using the night variant in dark theme.
                    // With 16dp end padding inside 24dp, the icon has 8dp of width.
                    Image(
                        painter = painterResource(
                            id = if (isHapiInDarkTheme()) drawable.ic_drop_arrow_nigth else drawable.ic_drop_arrow
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .padding(end = 16.dp)
                    )
                }
            }
        }
    }
}
