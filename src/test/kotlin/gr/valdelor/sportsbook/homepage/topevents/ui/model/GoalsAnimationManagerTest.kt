package gr.valdelor.sportsbook.homepage.topevents.ui.model

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class GoalsAnimationManagerTest {

    private val scope = TestScope()
    private val manager = GoalsAnimationManager().apply { coroutineScope = scope }

    private fun score(first: Int, second: Int, sport: String = "FOOT") =
        arrayListOf(GoalAnimationEventUi("e1", sport, first, second))

    @Test
    fun aGoalAnimatesTheScoringSideForFiveSeconds() {
        manager.updateGoalEvents(score(0, 0))
        assertEquals(GoalAnimationUi(false, false), manager.goalStates.getValue("e1").value)

        manager.updateGoalEvents(score(0, 1))
        assertEquals(GoalAnimationUi(false, true), manager.goalStates.getValue("e1").value)

        scope.advanceTimeBy(4999)
        assertEquals(GoalAnimationUi(false, true), manager.goalStates.getValue("e1").value)
        scope.advanceTimeBy(2)
        assertEquals(GoalAnimationUi(false, false), manager.goalStates.getValue("e1").value)
    }

    @Test
    fun onlyARisingFootballScoreAnimates() {
        manager.updateGoalEvents(score(2, 1))
        manager.updateGoalEvents(score(1, 1))
        assertEquals(GoalAnimationUi(false, false), manager.goalStates.getValue("e1").value)
        // the lower score was not stored: 2-1 stays the reference
        manager.updateGoalEvents(score(2, 1))
        assertEquals(GoalAnimationUi(false, false), manager.goalStates.getValue("e1").value)

        manager.updateGoalEvents(arrayListOf(GoalAnimationEventUi("b1", "BASK", 10, 12)))
        manager.updateGoalEvents(arrayListOf(GoalAnimationEventUi("b1", "BASK", 12, 12)))
        assertTrue("b1" !in manager.goalStates)

        manager.reset()
        scope.runCurrent()
        assertTrue(manager.goalStates.isEmpty())
    }
}
