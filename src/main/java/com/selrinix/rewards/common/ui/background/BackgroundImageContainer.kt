/*
 * Stacks the image and a gradient background in one Box, with the gradient spanning the full
 * width, pinned to the top center and offset by a block built from the click callback; size is
 * passed on as Dp.
 */
@file:JvmName("BackgroundImageContainer")

package com.selrinix.rewards.common.ui.background

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import renbeTo.presentation.RenbeToDrawLambda
import com.selrinix.ui.image.ImageSource

@Composable
fun drawContainer(
    imageSource: ImageSource,
    modifier: Modifier? = Modifier,
    size: Float = 204F,
    onClickContainer: (() -> Unit)?,
) {
    Box {
        // Drawn first, so the gradient that follows paints over it.
        drawImage(imageSource)

        // Keyed on onClickContainer, so the block is rebuilt only when a different callback is
        // passed.
        val containerBlock = remember(onClickContainer) { RenbeToDrawLambda(2, onClickContainer) }
        @Suppress("UNCHECKED_CAST")
        Background.GradientBackground(
            Modifier.fillMaxWidth(1f).align(Alignment.TopCenter).offset(containerBlock as Density.() -> IntOffset),
            null, Dp(size), null, currentComposer, 0, 10,
        )
    }
}
