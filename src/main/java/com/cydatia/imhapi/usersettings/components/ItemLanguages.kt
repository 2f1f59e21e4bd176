/*
 * Draws one row of a language list: the title at the start, a success animation at the end while
 * isSelected is true, and a divider underneath. The row only reads isSelected and never writes it.
 * A caller that wants the mark to move must own that state and set it, because the remembered
 * default stays false.
 */
package com.cydatia.imhapi.usersettings.components

import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenrinor.uikit.divider.HapiDivider
import com.fenrinor.uikit.lottie.HapiLottie
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.style.bodyMediumL
import com.cydatia.imhapi.core.R

/**
 * The caller's modifier is applied to the clickable Box, not to the outer Column, so any padding
 * or size passed in ends up above the divider.
 */
@Composable
fun itemLanguages(title: String, modifier: Modifier = Modifier, language: String, isSelected: MutableState<Boolean> = remember {
    mutableStateOf(false)
}) {


    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 30.dp, end = 30.dp)
                .clickable {
                    // Tapping the row only logs the language; it neither changes isSelected nor
                    // reports the tap to the caller.
                    Log.e("Debug", "$language")
                },
            contentAlignment = Alignment.TopStart
        ) {
            Row(

                modifier = Modifier.align(Alignment.CenterStart),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(title, color = HapiTheme.colors.textPrimary, style = bodyMediumL)
            }
            // Reading isSelected.value here makes the row recompose whenever that state changes.
            if (isSelected.value) {
                Row(

                    modifier = Modifier.align(Alignment.CenterEnd),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    HapiLottie(
                        Modifier
                            .align(Alignment.CenterVertically)
                            .padding(8.dp)
                            .size(10.dp), R.raw.success_animation, Int.MAX_VALUE
                    )
                }
            }

        }

        // The divider sits outside the Box, so it is not inset by the Box's 30 dp side padding.
        HapiDivider()
    }
}
