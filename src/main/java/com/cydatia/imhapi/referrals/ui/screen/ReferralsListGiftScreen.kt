package com.cydatia.imhapi.referrals.ui.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenrinor.uikit.text.HapiTextRegular
import com.fenrinor.uikit.text.HapiTextTitleWithBottomLine
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource

/**
 * Header for the gifts list, written as a LazyItemScope lambda so a LazyColumn can place it as one
 * item.
 */
val referralsGiftItemContent: @Composable LazyItemScope.() -> Unit =
    {
        HapiTextTitleWithBottomLine(
            modifier = Modifier.padding(top = 10.dp),
            textModifier = Modifier.padding(start = 10.dp),
            lineModifier = Modifier.padding(end = 10.dp),
            text =

            lokaliseResource(
                "referrals_my_gifts_title"
            ),
            paddingValues = PaddingValues(
                start = 20.dp,
                top = 12.dp,
                end = 20.dp
            )
        )

        HapiTextRegular(
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(start = 30.dp, end = 30.dp),
            text = lokaliseResource("referrals_my_gifts_subtitle")
        )
    }
