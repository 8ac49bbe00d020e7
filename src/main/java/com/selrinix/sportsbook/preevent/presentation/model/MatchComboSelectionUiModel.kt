/*
 * Describes one combo selection by its price, ids, name and hash; hashCode covers every property,
 * so instances the generated equals treats as equal always hash the same.
 */
package com.selrinix.sportsbook.preevent.presentation.model

data class MatchComboSelectionUiModel(
    val price: Double?,
    val id: String?,
    val eventId: String?,
    val marketId: String?,
    val name: String?,
    val hash: String?
) {
    // Fields are reported in model order, not constructor order
    override fun toString(): String =
        "MatchComboSelectionUiModel(id=$id, eventId=$eventId, marketId=$marketId, name=$name, hash=$hash, price=$price)"

    override fun hashCode(): Int {
        // Int arithmetic wraps silently: id "a" (hash 97) with every other field null gives
        // 97*31^5=2777027647, which is stored as -1517939649.
        var result = id?.hashCode() ?: 0
        result = result * 31 + (eventId?.hashCode() ?: 0)
        result = result * 31 + (marketId?.hashCode() ?: 0)
        result = result * 31 + (name?.hashCode() ?: 0)
        result = result * 31 + (hash?.hashCode() ?: 0)
        result = result * 31 + (price?.hashCode() ?: 0)
        return result
    }
}
