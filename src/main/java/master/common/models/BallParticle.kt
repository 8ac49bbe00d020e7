/*
 * Holds one particle's offset, size, target height, peak scale and the Compose Animatable that
 * drives its progress.
 */
package master.common.models

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

data class BallParticle(
    val id: Int,
    val xOffset: Float,
    val size: Float,
    val targetY: Float,
    val maxScale: Float,
    val animProgress: Animatable<Float, AnimationVector1D>,
)
