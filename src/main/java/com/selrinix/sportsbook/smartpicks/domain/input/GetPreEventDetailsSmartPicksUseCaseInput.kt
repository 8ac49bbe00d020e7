/*
 * Carries path, event id and allowed types for one event's picks.
 */
package com.selrinix.sportsbook.smartpicks.domain.input

data class GetPreEventDetailsSmartPicksUseCaseInput(
    val path: String,
    val allowedTypes: List<Int>,
    val eventId: String,
)
