/*
 * Draws one tappable entry of a banking options list: a tinted icon, a title and a description of
 * up to two lines, with a trailing arrow at the right edge. The caller supplies the icon resource,
 * both texts and the click callback, and a tap anywhere in the padded full-width area invokes that
 * callback. The dark-mode flag picks the violet shade for the icon and the title. ConstraintLayout
 * references centre the arrow vertically on the detail row.
 */
package com.cydatia.imhapi.bank.screens.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.fenrinor.uikit.color.darkViolet3Hapi
import com.fenrinor.uikit.color.violet2Hapi
import com.fenrinor.uikit.color.violetHapi
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.style.bodyMediumM
import com.fenrinor.uikit.text.HapiTextHeadingMediumSubTitle
import com.fenrinor.uikit.text.HapiTextHeadingSemiBoldSubTitle
import com.cydatia.imhapi.bank.R
import com.cydatia.imhapi.network.storage.HapiPreference

@Composable
fun BankingOptionWidget(
    optionBankingIcon: Int,
    optionBankingTitle: String,
    optionBankingDescription: String,
    optionBankingClick: () -> Unit
) {
    //MARK:- Variables
    val context = LocalContext.current
    // Evaluated again on every recomposition rather than remembered; it chooses between the two
    // violet shades used below.
    val isDarkMode = HapiPreference(context).isDarkMode()
    //MARK:- UI
    ConstraintLayout(modifier = Modifier
        .clickable { optionBankingClick() }
        .fillMaxWidth()
        .padding(start = 30.dp, top = 16.dp, end = 30.dp)
    ) {
        val (bankingOptionDetail, bankingOptionIcon) = createRefs()
        // The empty constraint block leaves the row at the top start of the layout, and the arrow
        // icon is aligned against its top and bottom.
        Row(modifier = Modifier.constrainAs(bankingOptionDetail) {},
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painter = painterResource(id = optionBankingIcon),
                contentDescription = null,
                modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
                colorFilter = ColorFilter.tint(
                    if (isDarkMode) violet2Hapi else violetHapi
                )
            )
            // With padding only at start and end, the row's height comes from the taller of the
            // text column and the image with its 16dp vertical padding.
            Column(modifier = Modifier.padding(start = 11.8.dp, end = 11.dp)) {
                HapiTextHeadingSemiBoldSubTitle(
                    textAlign = TextAlign.Start,
                    color = if (isDarkMode) violet2Hapi else darkViolet3Hapi,
                    text = optionBankingTitle)
                // No color is passed, so the description keeps the text component's default color.
                HapiTextHeadingMediumSubTitle(textAlign = TextAlign.Start,
                    style = bodyMediumM,
                    maxLines = 2,
                    text = optionBankingDescription)
            }
        }
        Icon(painter = painterResource(id = R.drawable.ic_see_more),
            contentDescription = null,
            modifier = Modifier.constrainAs(bankingOptionIcon){
               end.linkTo(parent.end)
               // Linking both top and bottom to the detail row centres the arrow on it, however
               // tall the description makes that row.
               top.linkTo(bankingOptionDetail.top)
               bottom.linkTo(bankingOptionDetail.bottom)
            },
            tint = HapiTheme.colors.textPrimary
        )
    }
}
