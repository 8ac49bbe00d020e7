/*
 * Holds nullable identifiers and a pitch type. toString and hashCode are overridden, while equals
 * stays generated over all four properties.
 */
package com.selrinix.sportsbook.preevent.model

data class PreEventVisualizations(
    val matchId: String?,
    val pitchType: Int?,
    val entityId: String?,
    val widgetsUrl: String?,
) {
    // toString and hashCode list pitchType first, unlike the constructor order
    override fun toString(): String =
        "PreEventVisualizations(pitchType=$pitchType, matchId=$matchId, entityId=$entityId, widgetsUrl=$widgetsUrl)"

    /**
     * Folds all four fields with multiplier 31, with each null adding 0. For example, pitchType 2
     * with the rest null gives 2·31·31·31 = 59582.
     */
    override fun hashCode(): Int {
        var result = pitchType?.hashCode() ?: 0
        result = result * 31 + (matchId?.hashCode() ?: 0)
        result = result * 31 + (entityId?.hashCode() ?: 0)
        result = result * 31 + (widgetsUrl?.hashCode() ?: 0)
        return result
    }
}
