/*
 * After suspending for delayMillis, resets every tracked event's goal animation state to both
 * flags false.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.model

import kotlinx.coroutines.delay

internal suspend fun hideGoals(manager: GoalsAnimationManager, delayMillis: Long) {
    delay(delayMillis)
    // Only entries present when the delay ends are reset.
    manager.goalStates.entries.forEach { it.value.value = GoalAnimationUi(false, false) }
}
