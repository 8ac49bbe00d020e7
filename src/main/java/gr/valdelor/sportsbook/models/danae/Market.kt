/*
 * Holds one market's state as a single data class, with selection ids, close time, player and team
 * references, heat and aggression levels, and flags, and no behaviour of its own.
 */
package gr.valdelor.sportsbook.models.danae

import gr.valdelor.sportsbook.models.betprompts.AggressionLevel
import gr.valdelor.sportsbook.models.betprompts.HeatLevel

/**
 * Every property has a default, so Market() builds with no arguments. The generated equals,
 * hashCode and copy use all fields, including the vars and the mutable selectionIdList. Changing
 * any of these after the object is used as a map key therefore changes its hash.
 */
data class Market(
    var displayOrder: Int = 0,
    val id: Long = 0,
    var marketCloseTimeMillis: Long = 0,
    var name: String = "",
    var renderingLayout: Int = 0,
    var selectionIdList: MutableList<Long> = ArrayList(),
    var type: String = "",
    var typeId: Int = 0,
    var isSuspended: Boolean = false,
    var extra: String? = null,
    var matchComboExclude: Boolean = false,
    var notes: List<String>? = null,
    val playerId: Int? = null,
    val teamId: Int? = null,
    val instanceRef: Int? = null,
    val handicap: Float? = null,
    var hasZeroRake: Boolean? = false,
    var hasExclusiveZeroRake: Boolean? = false,
    var subtitle: String? = null,
    var period: String? = null,
    var ranking: Float? = null,
    val headline: String? = null,
    val hotOrNot: HeatLevel? = null,
    val safeOrAggressive: AggressionLevel? = null,
    var sixPackIncluded: Boolean = false,
    val playerIdB: Int? = null,
    val teamIdB: Int? = null,
    val isH2H: Boolean = false,
    val isCombo: Boolean = false,
    var isBalanced: Boolean = false
)
