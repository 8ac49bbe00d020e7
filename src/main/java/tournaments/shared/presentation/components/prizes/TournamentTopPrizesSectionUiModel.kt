package tournaments.shared.presentation.components.prizes

/**
 * The top prizes section of a tournament's leaderboard tab: the first prize rows of the tournament
 * (the details view model takes MAX_TOP_PRIZES of them). Written from its callers, which build it
 * from the mapped prize list or empty; no file declared it.
 */
data class TournamentTopPrizesSectionUiModel(
    val prizes: List<TournamentPrizeUiModel> = emptyList(),
)
