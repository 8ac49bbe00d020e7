package tournaments.shared.presentation.components.prizes

/**
 * Every prize row of a tournament, as the all-prizes modal and the prize list show them (the
 * details view model maps the whole prize list into it). Written from its callers; no file declared it.
 */
data class TournamentPrizeListUiModel(
    val prizes: List<TournamentPrizeUiModel> = emptyList(),
)
