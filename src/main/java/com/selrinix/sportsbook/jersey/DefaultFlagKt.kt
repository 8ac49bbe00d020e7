/*
 * Draws an image inside a circle filled with the theme's primary surface color. Clipping to the
 * circle keeps the loaded image from spilling past the edge. The same bundled flag drawable is
 * shown while the image loads and again if it fails.
 */
@file:JvmName("DefaultFlagKt")

package com.selrinix.sportsbook.jersey

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.LoadImage

@Composable
internal fun DefaultFlag(image: ImageSource, modifier: Modifier = Modifier) {
    val errorDrawable = R.drawable.ic_default_flag
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .background(
                KdsTheme.colorScheme.surface.primary,
                CircleShape,
            )
            .clip(CircleShape),
    ) {
        // The padding insets the image, so a thin ring of the surface background stays visible
        // around it.
        LoadImage(
            image,
            modifier = Modifier.padding(KdsTheme.semanticsLocal.xxSmall),
            placeholder = errorDrawable,
            error = errorDrawable,
        )
    }
}
