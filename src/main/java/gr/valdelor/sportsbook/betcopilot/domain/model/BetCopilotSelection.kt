/*
 * Defines the closed set of selection shapes as a sealed interface, so a `when` over
 * BetCopilotSelection can be exhaustive. Market and Acca group Selection items, while BetBuilder
 * and SmartPick carry types defined elsewhere.
 */
package gr.valdelor.sportsbook.betcopilot.domain.model

import com.selrinix.sportsbook.smartpicks.model.SmartPickModel
import gr.valdelor.sportsbook.betcopilot.data.model.BetBuilderParticipantDto
import gr.valdelor.sportsbook.betcopilot.data.model.BetBuilderSubtitleDto
import gr.valdelor.sportsbook.models.MatchComboSelectionDto

/**
 * Sealed interface for BetCopilot selections
 */
sealed interface BetCopilotSelection {

    /**
     * Groups the selections of one market on one event; only statsUrl has a default, so callers
     * may omit it.
     */
    data class Market(
        val eventId: Long,
        val eventName: String,
        val marketId: Long,
        val marketName: String,
        val sportType: String?,
        val statsUrl: String? = null,
        val startTime: Long?,
        val selections: List<Selection>
    ) : BetCopilotSelection

    /**
     * totalOdds is stored as given, not computed here from the selections' prices.
     */
    data class Acca(
        val totalOdds: Double,
        val selections: ArrayList<Selection>
    ) : BetCopilotSelection

    /**
     * Selection is itself a BetCopilotSelection, so it can stand alone or sit inside Market and
     * Acca.
     */
    data class Selection(
        val eventId: Long,
        val price: Double,
        val handicap: Float,
        val id: Long,
        val name: String?,
        val fullName: String?,
        val shortName: String?,
        val typeId: Int,
        val marketName: String,
        val eventName: String,
        val sportType: String?,
        val leagueId: String?,
        val leagueName: String?,
        val regionId: Long?,
        val regionName: String?,
        val startTime: Long?
    ) : BetCopilotSelection

    data class BetBuilder(
        val eventId: Long,
        val eventName: String,
        val sportId: String,
        val leagueId: String,
        val leagueName: String,
        val zoneName: String,
        val startTimeInUTC: String,
        val participants: List<BetBuilderParticipantDto>,
        val matchComboSelection: MatchComboSelectionDto,
        val lines: List<BetBuilderSubtitleDto>,
        val showAmericanAt: Boolean
    ) : BetCopilotSelection

    /**
     * Wraps a SmartPickModel so it fits this sealed hierarchy.
     */
    data class SmartPick(
        val smartPick: SmartPickModel
    ) : BetCopilotSelection
}
