/*
 * Shows content inside a Box aligned to the top start only when the condition is true; the Box and
 * its modifier stay in the layout either way.
 */
package com.cydatia.imhapi.core.function

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun IfTrue(condition : Boolean, modifier: Modifier = Modifier, content : @Composable () -> Unit) {
    Box(modifier, contentAlignment = Alignment.TopStart) {
        if (condition) {
            content()
        }
    }
}
