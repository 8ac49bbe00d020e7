/*
 * Tracks the last seen score of each football event and exposes per-event Compose state that flags
 * which participant just scored. The coroutineScope must be assigned before updateGoalEvents is
 * called. The first snapshot of an event only records a baseline. A later snapshot with a higher
 * score for either side raises the matching flag and launches a delayed reset of it. reset drops
 * every tracked score and state.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.selrinix.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GoalsAnimationManager {

    companion object {
        val TAG: String = GoalsAnimationManager::class.java.simpleName
    }

    private val goals: MutableMap<String, GoalAnimationEventUi> = mutableMapOf()

    val goalStates: MutableMap<String, MutableState<GoalAnimationUi>> = mutableMapOf()

    var coroutineScope: CoroutineScope? = null

    /**
     * For example, with 1-0 stored, an incoming 2-0 sets the state to (true, false) and stores
     * 2-0, while an incoming 1-0 after that changes nothing.
     */
    fun updateGoalEvents(goalEvent: ArrayList<GoalAnimationEventUi>) {
        if (coroutineScope == null) {
            Logger.logInfo(4,
                TAG,
                "CoroutineScope not initialized. Call setCoroutineScope() before updating events.")
            return
        }

        goalEvent.forEach {
            // Goal animations are only shown for football events
            if (it.sportId != "FOOT") return@forEach

            val existingGoalEvent = goals[it.eventId]
            // A newly seen event starts with both flags false, so its first snapshot never
            // animates.
            if (existingGoalEvent == null) {
                goals[it.eventId] = it
                goalStates.put(it.eventId, mutableStateOf(GoalAnimationUi(false, false)))
                return@forEach
            }

            if (existingGoalEvent.firstParticipantGoal < it.firstParticipantGoal ||
                existingGoalEvent.secondParticipantGoal < it.secondParticipantGoal
            ) {
                goalStates[it.eventId]?.let { goalState ->
                    goalState.value = GoalAnimationUi(it.firstParticipantGoal > existingGoalEvent.firstParticipantGoal,
                        it.secondParticipantGoal > existingGoalEvent.secondParticipantGoal)
                }
                // The flags go back to false after a 5000 ms delay on coroutineScope, while the
                // newer score is stored at once for the next comparison.
                hideGoal(5000L, it.eventId)

                goals[it.eventId] = it
            }
        }
    }

    private fun hideGoal(seconds: Long, eventId: String) {
        coroutineScope?.launch {
            delay(seconds)

            goalStates[eventId]
                ?.value = GoalAnimationUi(false, false)
        }
    }

    private fun hideGoals(seconds: Long) {
        coroutineScope?.launch {
            delay(seconds)

            goalStates.forEach { goal ->
                goal.value.value = GoalAnimationUi(false, false)
            }
        }
    }

    fun reset() {
        hideGoals(0L)

        goals.clear()
        goalStates.clear()
    }

}
