package gr.valdelor.sportsbook.viewModels

/**
 * The my-bets "load booking code" section (written from its callers: BetsViewModelV2, which holds it
 * only while booking codes are enabled, and the dialog reset in SwitchedFunction0). A new section is
 * collapsed, its empty code cannot be loaded yet and no dialog shows.
 */
data class LoadBookCodeUiModel(
    val contentState: ContentLoadState = ContentLoadState.LoadCodeDisabled,
    val isExpanded: Boolean = false,
    val dialogState: BookingCodeDialogState = BookingCodeDialogState.Idle,
)

/** The booking code dialog of the section; Idle when none shows. */
sealed interface BookingCodeDialogState {
    data object Idle : BookingCodeDialogState
}
