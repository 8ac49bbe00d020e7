/*
 * Holds the display data for one tournament card, and can rebuild itself with new prize content
 * while keeping every other field.
 */
package tournaments.shared.presentation.models

data class TournamentUiModel(
    val id: String,
    val title: String,
    val backgroundImageUrl: String,
    val foreGroundImageUrl: String,
    val activePeriod: LongRange,
    val participatingIndicatorVisible: Boolean,
    val endedDate: String?,
    val tournamentRelativeTime: TournamentRelativeTime,
    val label: String? = null,
    val content: TournamentPrizeState,
) {
    /**
     * Built from relative time and id, so the same id gives a different key when its relative time
     * differs.
     */
    val key: String = "tournament-$tournamentRelativeTime-$id"

    fun withContent(content: TournamentPrizeState) = TournamentUiModel(
        id,
        title,
        backgroundImageUrl,
        foreGroundImageUrl,
        activePeriod,
        participatingIndicatorVisible,
        endedDate,
        tournamentRelativeTime,
        label,
        content,
    )
}
