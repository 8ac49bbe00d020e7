/*
 * Bundles lineup menu entries, formations, team names and ids, jersey and goalkeeper colors,
 * logos, match-combo settings and announcement state into one immutable value. Every property has
 * a default, so callers can build it empty and fill it through copy.
 */
package gr.valdelor.sportsbook.models.field

import gr.valdelor.sportsbook.models.danae.LineupsAnnouncementType

/**
 * Only matchComboEnabled defaults to a non-null value, false, yet it still accepts null.
 */
data class LineupsMenuData(
    val fieldMenuState: List<FieldMenuState> = listOf(),
    val teamMenuState: List<FieldMenuState> = listOf(),
    val homeFormation: String? = null,
    val awayFormation: String? = null,
    val homeColorJersey: String? = null,
    val awayColorJersey: String? = null,
    val teamJerseyColorHomeFallback: String? = null,
    val teamJerseyColorAwayFallback: String? = null,
    val goalKeeperColor: String? = null,
    val goalKeeperColorFallback: String? = null,
    val homeParticipantName: String? = null,
    val homeTeamId : Int? = null,
    val awayParticipantName: String? = null,
    val awayTeamId : Int? = null,
    val matchComboAllowedMarketType: List<Int>? = null,
    val matchComboEnabled: Boolean? = false,
    val scsJerseyHomeColor: String? = null,
    val scsJerseyAwayColor: String? = null,
    val scsHomeLogo: String? = null,
    val scsAwayLogo: String? = null,
    val lineupAnnouncementState: LineupsAnnouncementType? =null
)
