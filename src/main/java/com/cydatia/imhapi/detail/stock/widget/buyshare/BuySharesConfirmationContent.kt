/*
 * Holds a composable lambda, run inside an AnimatedVisibilityScope, that draws the ic_apex_crypto
 * drawable with a null content description so accessibility services skip it.
 */
package com.cydatia.imhapi.detail.stock.widget.buyshare

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.cydatia.imhapi.detail.R

internal val buySharesConfirmationContent: @Composable() AnimatedVisibilityScope.() -> Unit =
    {
        Image(
            painter = painterResource(id = R.drawable.ic_apex_crypto),
            contentDescription = null
        )
    }
