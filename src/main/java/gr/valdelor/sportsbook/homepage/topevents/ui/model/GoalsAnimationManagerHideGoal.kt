/*
 * After suspending for delayMillis, resets one event's goal animation state to both flags false;
 * event ids with no state are ignored.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.model

import kotlinx.coroutines.delay

internal suspend fun hideGoalAfterDelay(
    manager: GoalsAnimationManager,
    delayMillis: Long,
    eventId: String,
) {
    delay(delayMillis)
    manager.goalStates[eventId]?.value = GoalAnimationUi(false, false)
}
