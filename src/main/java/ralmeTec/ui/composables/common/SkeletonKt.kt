/*
 * Draws a two-block loading placeholder and supplies the pulsing color that fills it. The top
 * block is a 120 by 24dp strip. Below it sits a full-width block whose height is cardSize.
 * rememberSkeletonColor builds that color by animating between the theme's skeleton start and end
 * colors, with 700 as the duration argument to animatePulse.
 */
@file:JvmName("SkeletonKt")

package ralmeTec.ui.composables.common

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.raltefen.kds.KdsTheme
import com.selrinix.ui.skeleton.Skeleton
import com.selrinix.ui.utils.animatePulse

import ralmeTec.ui.composables.iconCardSlider.cardSize

/**
 * IconsCarousel shimmer placeholder.
 */
@Composable
fun MySkeleton(color: () -> Color) {
    // The 12dp spacing separates the strip from the block, and the 16dp horizontal padding sets
    // the width that fillMaxWidth fills.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {

        Skeleton(
            width = 120.dp,
            height = 24.dp,
            shape = RoundedCornerShape(16.dp),
            color = color
        )

        // Height comes from cardSize, so this block takes the height of a carousel card whenever
        // that value changes.
        Skeleton(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(cardSize),
            shape = RoundedCornerShape(16.dp),
            color = color,
        )

    }
}

/**
 * Returns the animation state itself, not a Color, so callers read its value, for example inside
 * the lambda that MySkeleton takes.
 */
@Composable
internal fun rememberSkeletonColor(): InfiniteTransition.TransitionAnimationState<Color, AnimationVector4D> = animatePulse(
    KdsTheme.colors.background.skeleton.start,
    KdsTheme.colors.background.skeleton.end,
    700
)
