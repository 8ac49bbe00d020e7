package gr.valdelor.sportsbook.viewModels

/**
 * The my-bets booking code section: the state of its load action (see BookCodeSection) and
 * whether the section is open. It starts closed, with loading disabled until a code is typed.
 */
data class LoadBookCodeUiModel(
    val contentState: ContentLoadState = ContentLoadState.LoadCodeDisabled,
    val isExpanded: Boolean = false,
)
