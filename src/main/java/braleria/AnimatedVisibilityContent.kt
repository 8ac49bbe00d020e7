/*
 * Holds a size, a dismiss callback and card colors so that an animated-visibility block can render
 * a padded FlashBetButton just by invoking this object as a composable.
 */
package braleria

import obraria.virtualstadium.braleria.designsystem.color.CardColors
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class AnimatedVisibilityContent(
    val size: Float,
    val onDismiss: () -> Unit,
    val colors: CardColors,
) {
    /**
     * Every call renders the same button, because the content depends only on the three values
     * fixed at construction.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope,
    ) =
        FlashBetButton(
            modifier = Modifier.padding(8.dp),
            size = size,
            onDismiss = onDismiss,
            colors = colors,
            null,
        )
}
