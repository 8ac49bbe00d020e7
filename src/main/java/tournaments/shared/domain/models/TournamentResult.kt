package tournaments.shared.domain.models

import com.selrinix.ui.utils.UiText

/**
 * The outcome of a tournament opt-in: the opt-in error mapper gives [Error] with the text to show,
 * the view models show it or mark the card as opted in on [Success]. No file declared it.
 */
sealed class TournamentResult {
    object Success : TournamentResult()

    data class Error(val errorText: UiText) : TournamentResult()
}
