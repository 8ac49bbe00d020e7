/*
 * Describes a market with its title, note, optional tutorial, optional offers, insights and a list
 * of selections.
 */
package com.selrinix.sportsbook.preevent.model

/**
 * Only the three insight fields have defaults, so callers must pass null explicitly for an absent
 * typeId, marketTypeId, marketName, tutorial or offers; selections is an ArrayList of nullable
 * entries, so it can be changed in place and may hold nulls.
 */
data class PreEventStepperMarket(
    val id: String,
    val type: String,
    val typeId: Int?,
    val marketTypeId: Int?,
    val marketName: String?,
    val isMatchComboExcluded: Boolean,
    val title: String,
    val eventName: String,
    val isExpanded: Boolean,
    val note: String,
    val insightsText: String? = null,
    val insights: List<PreEventInsight> = emptyList(),
    val insightsAboveSelections: Boolean = false,
    val tutorial: PreEventTutorial?,
    val offers: PreEventMelveNo?,
    val selections: ArrayList<PreEventSelection?>,
) : PreEventMarker
