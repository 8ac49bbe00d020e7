/*
 * Holds the data for one star-player card in a recycler list and derives display and analytics
 * values from it. Diffing first matches cards by event, card type and index through equalsItem,
 * then compares every constructor property through equalsContent. The card colour, variant and
 * home or away side all follow from cardType, playerInfo.teamId and the two team models, so these
 * need to be set consistently. playerImage is the only property without a default.
 */
package gr.valdelor.sportsbook.models.starPlayers

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import arch.compose_theme.ThemeColors
import com.raltefen.kds.globals.ColorPalette
import com.selrinix.sportsbook.jersey.DetailedInfoImage3D
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class StarPlayerUiModel(
    val cardType: Int = 0,
    val cardIndex: Int = 0,
    val homeTeam: StarPlayerTeamUiModel = StarPlayerTeamUiModel(teamColor = HOME_TEAM_DEFAULT_COLOR),
    val awayTeam: StarPlayerTeamUiModel = StarPlayerTeamUiModel(teamColor = AWAY_TEAM_DEFAULT_COLOR),
    val market: StarPlayersMarketModel = StarPlayersMarketModel(),
    val socialProofText: UiText? = null,
    val playerImage: DetailedInfoImage3D,
    val leagueId: String = "",
    val leagueName: String = "",
    val eventName: String = "",
    val sportId: String = "",
    val eventId: String = "",
    val isReversed: Boolean = false,
    val isEventLive: Boolean = false,
    val regionName: String = "",
    val eventStartTime: String = "",
    val playerInfo: StarPlayerInfo = StarPlayerInfo(),
    val starPlayerAction: StarPlayerAction = StarPlayerAction(),
    val onSelectionClick: (StarPlayerUiModel) -> Unit = {},
    val onCardClick: (StarPlayerUiModel) -> Unit = {}
) : RecyclerItemDiff {

    @Composable
    fun cardBackgroundColor(): Color {
        // The side is chosen by matching playerInfo.teamId against homeTeam.teamId; any other id,
        // including one that matches neither team, takes the away team's colour.
        val playerTeamColor =
            if (isHomeTeamPlayer()) homeTeam.teamColor
            else awayTeam.teamColor

        // Cards for a team coloured Color.Black or ThemeColors.Graphite fall back to the palette
        // default instead of the team colour.
        return if (
            playerTeamColor == Color.Black
            || playerTeamColor == ThemeColors.Graphite
        ) {
            ColorPalette.defaultColor
        } else {
            playerTeamColor
        }
    }

    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        if (obj !is StarPlayerUiModel) return false
        // Identity rests on the event, card type and card index only, so field changes and new
        // click-handler instances are treated as an update of the same card.
        return eventId == obj.eventId
            && cardType == obj.cardType
            && cardIndex == obj.cardIndex
    }

    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        if (obj !is StarPlayerUiModel) return false
        // Data-class equality covers every constructor property, including the two click lambdas,
        // so a new lambda instance counts as changed content even when all other values match.
        return this == obj
    }

    override fun getChangePayload(obj: RecyclerItemDiff): Any? {
        super<RecyclerItemDiff>.getChangePayload(obj)
        return null
    }

    // True only when cardType equals the type value of STAR_PLAYER.
    fun isBetBuilder(): Boolean {
        return  cardType == StarPlayerCardType.STAR_PLAYER.type
    }

    fun isHomeTeamPlayer(): Boolean {
        return playerInfo.teamId == homeTeam.teamId
    }

    fun getVariant(): StarPlayerCardVariant {
        // Only the single-selection type maps to SINGLE; every other cardType value gets DEFAULT.
        return if (cardType == StarPlayerCardType.STAR_PLAYER_SINGLE_SELECTION.type) StarPlayerCardVariant.SINGLE
        else StarPlayerCardVariant.DEFAULT
    }

    // Labels with no parts are dropped, so labels whose first parts read "Goals" and "Assists"
    // give "Goals, Assists", and an empty label list gives an empty string.
    fun getAnalyticsMarketName(): String {
        return market
            .labels
            .mapNotNull { it.parts.firstOrNull()?.text }
            .joinToString(separator = ", ")
    }

    fun getAnalyticsSelectionName(): String {
        // Second part of each label, skipped where a label has fewer parts
        return market
            .labels
            .mapNotNull { it.parts.getOrNull(1)?.text }
            .joinToString(separator = ", ")
    }

    // One missing logo URL is enough to make this false.
    val areBothTeamLogosAvailable: Boolean
        get() = homeTeam.teamImage.url.isNotEmpty() && awayTeam.teamImage.url.isNotEmpty()
}
