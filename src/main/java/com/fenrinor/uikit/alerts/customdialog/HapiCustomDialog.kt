/*
 * Builds a dialog layout in Compose from the resources in a HapiDialogModel. HapiCustomDialog
 * places HapiCustomContentDialog inside a rounded Surface that spans the full width and 70% of the
 * available height. That content shows a title and subtitle column, moved down by a fixed offset
 * worked out from the dp constants at the bottom, with a circular gray surface holding the model's
 * image above it. HapiSecondCustomContentDialog is a separate layout that anchors the image and an
 * empty surface to the bottom center. Every string is resolved through lokaliseResource.
 */
package com.fenrinor.uikit.alerts.customdialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenrinor.uikit.HapiSurface
import com.fenrinor.uikit.alerts.model.HapiDialogModel
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.style.bodyRegularM
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource

/**
 * [HapiCustomDialog]
 * @param dialogContent the content of the dialog.
 */

@Composable
fun HapiCustomDialog(dialogContent: HapiDialogModel, onClickButton: () -> Unit) {
    // The Surface color is transparent, so only the child content shows, and the 16dp rounded
    // shape clips that content at its corners.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.7f),
        shape = RoundedCornerShape(16.dp),
        color = colorResource(id = android.R.color.transparent)
    )
    {
        HapiCustomContentDialog(dialogContent, onClickButton)
    }
}

@Composable
fun HapiCustomContentDialog(dialogContent: HapiDialogModel, onClickButton: () -> Unit) {

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {

        // The dp constants are converted to pixels with the current density because graphicsLayer
        // translation is measured in pixels.
        val maxOffset = with(LocalDensity.current) { MaxTitleOffset.toPx() }
        val minOffset = with(LocalDensity.current) { MinTitleOffset.toPx() }

        // Subtracting 0 leaves maxOffset (351dp), which is already larger than minOffset (56dp),
        // so the coercion does not change it and the column is shifted by the full MaxTitleOffset.
        val currentOffset = (maxOffset - 0).coerceAtLeast(minOffset)
        // The translation only moves where the column is drawn, while layout still places it at
        // the Box's top start. The 128dp minimum height with bottom arrangement pushes shorter
        // text to the column's lower edge.
        Column(
            modifier = Modifier
                .heightIn(min = TitleHeight)
                .graphicsLayer { translationY = currentOffset }
                .background(HapiTheme.colors.uiBackground),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = lokaliseResource(dialogContent.content.titleId),
                modifier = HzPadding,
                color = HapiTheme.colors.textPrimary,
                style = bodyRegularM
            )
            // The explicit 20sp fontSize replaces the size that comes from subtitle2.
            Text(
                text = lokaliseResource(dialogContent.content.subTitleId),
                modifier = HzPadding,
                color = HapiTheme.colors.textPrimary,
                fontSize = 20.sp,
                style = MaterialTheme.typography.subtitle2
            )
        }

        // This surface is declared after the Column, so the Box draws the circle on top of it at
        // the same top start corner.
        HapiSurface(
            shape = CircleShape,
            color = Color.LightGray
        ) {
            // The image takes 30% of the maximum width and height its parent allows.
            Image(
                painter = painterResource(dialogContent.content.resourceId),
                contentDescription = "Launcher",
                modifier = Modifier.fillMaxSize(0.3f)
            )
        }
    }
}

@Composable
fun HapiSecondCustomContentDialog(dialogContent: HapiDialogModel, onClickButton: () -> Unit) {
    Box(
        modifier = Modifier
            .clickable { }
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The image is aligned to the bottom center of the full-size Box and scaled to 30% of its
        // size.
        Image(
            painter = painterResource(dialogContent.content.resourceId),
            contentDescription = "Launcher",
            modifier = Modifier
                .fillMaxSize(0.3f)
                .align(Alignment.BottomCenter)
        )

        // This surface is declared after the image and shares its bottom center alignment, and its
        // bottom padding lifts it 16dp above the Box's bottom edge.
        HapiSurface(
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .padding(bottom = 16.dp)
                .align(Alignment.BottomCenter)
        ) {
        }

    }
}

private val HighlightCardWidth = 170.dp
private val HighlightCardPadding = 16.dp
private val BottomBarHeight = 56.dp
private val TitleHeight = 128.dp
private val GradientScroll = 180.dp
private val ImageOverlap = 115.dp
private val MinTitleOffset = 56.dp
private val MinImageOffset = 12.dp
/**
 * This adds up to 115 + 56 + 180 = 351dp, the offset used for the title column.
 */
private val MaxTitleOffset = ImageOverlap + MinTitleOffset + GradientScroll
private val ExpandedImageSize = 300.dp
private val CollapsedImageSize = 150.dp
/**
 * Both texts share this modifier, which insets them 24dp on the left and right.
 */
private val HzPadding = Modifier.padding(horizontal = 24.dp)
