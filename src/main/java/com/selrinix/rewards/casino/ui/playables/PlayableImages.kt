@file:JvmName("PlayableImages")

package com.selrinix.rewards.casino.ui.playables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.LoadImage

/**
 * Shows the image at [image], clipped to [shape]; if it fails to load, [fallback] is loaded in its
 * place. A new [image] starts again from the main url.
 */
@Composable
fun showFallbackImage(
    image: ImageSource.Url,
    fallback: ImageSource.Url,
    shape: Shape,
    modifier: Modifier,
) {
    var failed by remember(image) { mutableStateOf(false) }
    LoadImage(
        source = if (failed) fallback else image,
        modifier = modifier,
        shape = shape,
        onError = { failed = true },
    )
}
