/*
 * Shows an image loaded from a URL through Coil using the ambient image loader, with 10-pixel
 * rounded corners, a crossfade, and a placeholder drawable while loading or on failure; the result
 * is cropped to fill the modifier's bounds.
 */
package com.fenrinor.uikit.image

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.cydatia.imhapi.core.R

@Composable
fun HapiImage(
    modifier: Modifier = Modifier,
    urlImage: String?
) {
    val context = LocalContext.current
    val imageLoader = LocalImageLoader.current
    // A null URL still builds a request, and the error drawable then shows.
    val builder = ImageRequest.Builder(context)
        .data(urlImage)
        .crossfade(true)
        .transformations(RoundedCornersTransformation(10F))
        .placeholder(R.drawable.ic_placeholder_image_dark)
        .error(R.drawable.ic_placeholder_image_dark)
    val painter = rememberImagePainter(request = builder.build(), imageLoader = imageLoader)
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Crop
    )
}
