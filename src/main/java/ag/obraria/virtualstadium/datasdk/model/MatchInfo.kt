/*
 * Pairs a home team and an away team with whether the match is live.
 */
package ag.obraria.virtualstadium.datasdk.model

data class MatchInfo(
    val isLive: Boolean,
    val teamHome: Team,
    val teamAway: Team
)
