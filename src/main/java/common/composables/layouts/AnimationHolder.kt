package common.composables.layouts

import androidx.compose.animation.core.AnimationSpec

/**
 * Holds the animation block so a composable can set it and a dispose effect can clear it; null
 * means no animation is pending.
 */
class AnimationHolder {
    @JvmField
    var animationBlock: (suspend (AnimationSpec<Float>) -> Unit)? = null
}
