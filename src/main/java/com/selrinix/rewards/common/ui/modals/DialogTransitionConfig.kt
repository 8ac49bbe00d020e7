/*
 * Groups the four transitions AnimatedDialog uses: enter and exit for the scrim and for the dialog
 * content. DefaultConfig fades the scrim, and for the content it joins a scale and a fade with +,
 * so both run together.
 */
package com.selrinix.rewards.common.ui.modals

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut

data class DialogTransitionConfig(
    val scrimEnterTransition: EnterTransition,
    val scrimExitTransition: ExitTransition,
    val dialogEnterTransition: EnterTransition,
    val dialogExitTransition: ExitTransition,
) {
    companion object {
        /**
         * On enter, the content grows from 0.8 scale on a bouncy, low-stiffness spring, so it
         * overshoots a little before settling. On exit, it shrinks back to 0.8 on a non-bouncy,
         * medium-stiffness spring, so it leaves faster and without overshoot.
         */
        val DefaultConfig = DialogTransitionConfig(
            scrimEnterTransition = fadeIn(),
            scrimExitTransition = fadeOut(),
            dialogEnterTransition =
                scaleIn(
                    animationSpec = spring(
                        dampingRatio = Spring.DampingRatioMediumBouncy,
                        stiffness = Spring.StiffnessLow
                    ),
                    initialScale = 0.8f
                ) + fadeIn(),
            dialogExitTransition =
                scaleOut(
                    animationSpec = spring(
                        dampingRatio = Spring.DampingRatioNoBouncy,
                        stiffness = Spring.StiffnessMedium
                    ),
                    targetScale = 0.8f
                ) + fadeOut(),
        )
    }
}
