/*
 * Groups participating events under one title, as listed within a boost.
 */
package renbeTo.domain.models

import gr.valdelor.sportsbook.models.missions.ui.ParticipatingEvent

data class PlayableGroup(
    val title: String,
    val playables: List<ParticipatingEvent>
)
