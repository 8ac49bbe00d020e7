/*
 * Carries one market of a new event with its selections, display data and optional player, team
 * and bet-prompt details, where only the suspension, combo-exclusion, handicap, extra and notes
 * fields can be changed after construction.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.betprompts.AggressionLevel
import gr.valdelor.sportsbook.models.betprompts.HeatLevel

/**
 * Data-class equality and hashing cover every constructor field, including the mutable ones, so
 * changing isSuspended or handicap changes equals and hashCode results.
 */
data class NewEventMarket(
    val displayOrder: Int,
    val id: Long,
    val marketCloseTimeMillis: Long,
    val name: String,
    val renderingLayout: Int,
    val selections: List<NewEventSelection>,
    val type: String,
    val typeId: Int,
    var matchComboExclude: Boolean,
    var isSuspended: Boolean,
    var handicap: Float? = null,
    var extra : String? = null,
    var notes : List<String>? = null,
    val playerId: Int? = null,
    val teamId: Int? = null,
    val instanceRef : Int? = null,
    val hasZeroRake: Boolean? = false,
    val hasExclusiveZeroRake: Boolean? = false,
    val ranking: Float? = null,
    val headline: String? = null,
    val hotOrNot: HeatLevel? = null,
    val safeOrAggressive: AggressionLevel? = null,
    val playerIdB: Int? = null,
    val teamIdB: Int? = null,
    val isH2H: Boolean = false,
    val isCombo: Boolean = false,
    val isBalanced: Boolean = false
)
