/*
 * Groups event models with a flag for whether they are shown as a list.
 */
package com.selrinix.rewards.sportsbook.models.sbevents.event

data class SbEventsUiModel(
    val events: List<SbEventUiModel>,
    val displayInList: Boolean
)
