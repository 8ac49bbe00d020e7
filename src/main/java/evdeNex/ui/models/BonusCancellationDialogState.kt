/*
 * Models the cancellation dialog as one of three states that share title, subtitle, intro and
 * error texts. BonusCancellationDialog shows a dialog for Confirm and Attention and stays hidden
 * for None.
 */
package evdeNex.ui.models

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText

/**
 * UI state for the bonus cancellation confirmation dialog.
 */
sealed interface BonusCancellationDialogState {
    val title: UiText
    val subtitle: UiText
    val intro: UiText
    val errorMessages: List<UiText>

    /**
     * Title and intro have resource defaults, but subtitle and errorMessages must always be
     * passed.
     */
    data class Confirm(
        override val title: UiText = UiText.ResourceText(R.string.cbs__dialog_cancel_title),
        override val subtitle: UiText,
        override val intro: UiText = UiText.ResourceText(R.string.cbs__dialog_cancel_intro),
        override val errorMessages: List<UiText>,
    ) : BonusCancellationDialogState

    /**
     * Uses its own attention title, and the intro defaults to empty instead of Confirm's intro
     * text.
     */
    data class Attention(
        override val title: UiText = UiText.ResourceText(R.string.cbs__dialog_cancel_title_attention),
        override val subtitle: UiText,
        override val intro: UiText = UiText.EMPTY,
        override val errorMessages: List<UiText>,
    ) : BonusCancellationDialogState

    /**
     * Every field is empty, so callers can read any field without checking the state type.
     */
    data object None : BonusCancellationDialogState {
        override val title: UiText = UiText.EMPTY
        override val subtitle: UiText = UiText.EMPTY
        override val intro: UiText = UiText.EMPTY
        override val errorMessages: List<UiText> = emptyList()
    }
}
