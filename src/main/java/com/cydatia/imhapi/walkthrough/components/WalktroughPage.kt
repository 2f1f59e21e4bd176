/*
 * Draws one walkthrough image through Coil, with the painter remembered across recompositions.
 */
package com.cydatia.imhapi.walkthrough.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.rememberImagePainter

/**
 * One walkthrough page: its image, filling the page. The icon is whatever Coil loads (a drawable
 * id here).
 */
@Composable
fun WalktroughPage(icon: Any) {
    // Fit shows the whole image at its own aspect ratio and leaves empty bands when the page's
    // shape differs; a null contentDescription marks the image as decorative.
    Image(
        painter = rememberImagePainter(icon),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Fit
    )
}
