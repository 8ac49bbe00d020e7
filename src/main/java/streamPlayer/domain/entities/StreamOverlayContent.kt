/*
 * Describes content drawn over the stream player. Each variant pairs an alignment with a
 * composable that receives the view state and the player's size. AlignedContent shows the
 * exclusivity logo with a one dp shadow, while ButtonContent is always placed top-end and supplies
 * its own composable.
 */
package streamPlayer.domain.entities

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize
import streamPlayer.StreamPlayerViewModel.StreamPlayerViewState

sealed class StreamOverlayContent(
    open val alignment: Alignment,
    open val content: @Composable StreamPlayerViewState.(size: IntSize) -> Unit
) {
    open class AlignedContent(override val alignment: Alignment, val modifier: Modifier) : StreamOverlayContent(
        alignment = alignment, content = { _ ->
            ExclusivityLogo(modifier = modifier, elevation = 1f)
        }
    )

    open class ButtonContent(
        private val width: Int,
        private val height: Int,
        open val isButtonAnimationEnabled: () -> Boolean,
        open val onButtonClicked: (ButtonContent.() -> Unit),
        val contentAlignment: Alignment = Alignment.BottomStart,
        final override val content: @Composable StreamPlayerViewState.(size: IntSize) -> Unit
    ) : StreamOverlayContent(Alignment.TopEnd, content)
}
