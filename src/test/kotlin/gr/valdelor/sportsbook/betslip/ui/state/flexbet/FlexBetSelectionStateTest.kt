package gr.valdelor.sportsbook.betslip.ui.state.flexbet

import gr.valdelor.sportsbook.betslip.ui.state.flexbet.FlexBetSelectionState.FlexBetLegsState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FlexBetSelectionStateTest {

    /** Six legs in the slip, of which 3 to 5 may be chosen. */
    private fun success(selected: Int, hasValidOdds: Boolean = true) = FlexBetLegsState.Success(
        selectedLegsCount = selected, maxLegsCount = 6, lowerLimit = 3, upperLimit = 5,
        currentTotalOdds = "4.20", hasInfo = false, hasValidOdds = hasValidOdds,
    )

    @Test
    fun legsAreAddedUpToTheUpperLimitAndRemovedDownToTheLowerOneOnlyWithValidOdds() {
        assertTrue(success(4).canAddLeg())
        // The upper limit stops adding before the slip's six legs.
        assertFalse(success(5).canAddLeg())

        assertTrue(success(4).canRemoveLeg())
        assertFalse(success(3).canRemoveLeg())
        assertFalse(success(4, hasValidOdds = false).canRemoveLeg())
    }

    @Test
    fun aNewCountMakesTheOddsValidWhenItGrowsAndKeepsThemOnceValid() {
        assertFalse(success(4, hasValidOdds = false).withSelectedLegsCount(3).hasValidOdds)
        assertFalse(success(4, hasValidOdds = false).withSelectedLegsCount(4).hasValidOdds)
        val grown = success(4, hasValidOdds = false).withSelectedLegsCount(5)
        assertEquals(5, grown.selectedLegsCount)
        assertTrue(grown.hasValidOdds)
        assertTrue(success(4).withSelectedLegsCount(3).hasValidOdds)

        val error = FlexBetLegsState.Error(4, 6, 3, 5, "4.20", false, isEditEnabled = false, error = "x", hasValidOdds = false)
        val grownError = error.withSelectedLegsCount(5)
        assertTrue(grownError is FlexBetLegsState.Error && grownError.hasValidOdds && !grownError.isEditEnabled)
        assertFalse(error.withSelectedLegsCount(3).hasValidOdds)
    }
}
