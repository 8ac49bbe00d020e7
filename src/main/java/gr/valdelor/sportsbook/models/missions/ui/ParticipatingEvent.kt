/*
 * Holds display data for one playable item in a mission; every field has a default, so a bare
 * constructor call gives an empty EVENT.
 */
package gr.valdelor.sportsbook.models.missions.ui

import gr.valdelor.sportsbook.models.missions.dto.details.PlayableType

data class ParticipatingEvent(
    val type: PlayableType = PlayableType.EVENT,
    val iconCode: String = "",
    val date: String = "",
    val contestants: List<EventContestant> = emptyList(),
    val redirectUrl: String = "",
    val isFullWidth: Boolean = false,
    val name: String = "",
    val sportCode: String = ""
)
