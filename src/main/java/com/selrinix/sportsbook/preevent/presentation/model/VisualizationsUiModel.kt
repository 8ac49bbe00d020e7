/*
 * Holds four nullable visualization identifiers, with value equality and hashing over all of them
 * and pitchType taken first.
 */
package com.selrinix.sportsbook.preevent.presentation.model

// Constructor order differs from the order used by equals/hashCode/toString, so these are written by hand.
class VisualizationsUiModel(
    val matchId: String?,
    val pitchType: Int?,
    val entityId: String?,
    val widgetsUrl: String?,
) {
    /**
     * Lists pitchType first, ahead of the constructor's leading matchId.
     */
    override fun toString(): String =
        "VisualizationsUiModel(pitchType=$pitchType, matchId=$matchId, entityId=$entityId, widgetsUrl=$widgetsUrl)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VisualizationsUiModel) return false
        // Each != is null-safe, so two null fields count as equal.
        if (pitchType != other.pitchType) return false
        if (matchId != other.matchId) return false
        if (entityId != other.entityId) return false
        if (widgetsUrl != other.widgetsUrl) return false
        return true
    }

    override fun hashCode(): Int {
        // Null fields add 0, and each step multiplies by 31; for example, pitchType=2 with the
        // rest null gives 2*31*31*31 = 59582.
        var result = pitchType?.hashCode() ?: 0
        result = result * 31 + (matchId?.hashCode() ?: 0)
        result = result * 31 + (entityId?.hashCode() ?: 0)
        result = result * 31 + (widgetsUrl?.hashCode() ?: 0)
        return result
    }
}
