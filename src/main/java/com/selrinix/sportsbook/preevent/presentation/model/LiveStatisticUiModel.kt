/*
 * Carries provider, tab and event fields for live statistics, with hashCode combining all four
 * properties in model order so that it agrees with the generated equals.
 */
package com.selrinix.sportsbook.preevent.presentation.model

data class LiveStatisticUiModel(
    val providerId: Int?,
    val tab: Int?,
    val providerEventId: String?,
    val isDetailed: Boolean
) {
    // Fields are reported in model order, not constructor order
    override fun toString(): String =
        "LiveStatisticUiModel(providerId=$providerId, providerEventId=$providerEventId, tab=$tab, isDetailed=$isDetailed)"

    override fun hashCode(): Int {
        // A null field adds 0 to the hash; for example, tab=1, isDetailed=false and the rest null
        // gives 0, then 0, then 1, then 1*31+1237=1268.
        var result = providerId?.hashCode() ?: 0
        result = result * 31 + (providerEventId?.hashCode() ?: 0)
        result = result * 31 + (tab?.hashCode() ?: 0)
        result = result * 31 + isDetailed.hashCode()
        return result
    }
}
