package com.selrinix.sportsbook.preevent.model

// --- Immutable Market ---
data class PreEventMarket(
    val id: String,
    val type: String,
    val typeId: Int?,
    val marketTypeId: Int?,
    val isMatchComboExcluded: Boolean,
    val title: String,
    val eventName: String,
    val isExpanded: Boolean,
    val note: String,
    val insightsText: String?,
    val insights: List<PreEventInsight>,
    val insightsAboveSelections: Boolean,
    val tutorial: PreEventTutorial?,
    val offers: PreEventMelveNo?,
    val selections: ArrayList<PreEventSelection>
) : PreEventMarker
