/*
 * Groups the settings passed through to the repository when loading one event's details.
 */
package com.selrinix.sportsbook.preevent.domain.input

data class GetPreEventDetailsUseCaseInput(
    val eventId: String,
    val tab: Int,
    val marketSort: String,
    val isChecked: Boolean,
    val isPlayersToggle: Boolean,
    val playersTabPriority: Boolean,
    val useCache: Boolean,
    val tabType: String
)
