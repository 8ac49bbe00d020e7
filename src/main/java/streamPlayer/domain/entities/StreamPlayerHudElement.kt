package streamPlayer.domain.entities

import androidx.annotation.DrawableRes

/**
 * Sealed so code switching on element kinds covers Button, ProgressBar and Title exhaustively.
 */
sealed class StreamPlayerHudElement {
    /**
     * StreamPlayerHUD button
     */
    data class Button(
        val onClick: () -> Unit,
    ) : StreamPlayerHudElement()

    /**
     * Player progress bar
     *
     * @property onGetProgress reads the current progress
     * @property onSetProgress sets the progress
     */
    data class ProgressBar(
        val onGetProgress: () -> Float,
        val onSetProgress: (Float) -> Unit,
    ) : StreamPlayerHudElement()

    /**
     * Title element
     *
     * @property iconRes title icon resource
     * @property text title text
     */
    data class Title(
        @DrawableRes val iconRes: Int,
        val text: String,
    ) : StreamPlayerHudElement()
}
