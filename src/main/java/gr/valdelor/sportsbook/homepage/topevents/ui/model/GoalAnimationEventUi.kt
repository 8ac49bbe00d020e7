/*
 * Holds an event's identifiers and both participants' goal counts for a goal animation.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.model

data class GoalAnimationEventUi(
    val eventId: String,
    val sportId: String,
    val firstParticipantGoal: Int,
    val secondParticipantGoal: Int,
)
