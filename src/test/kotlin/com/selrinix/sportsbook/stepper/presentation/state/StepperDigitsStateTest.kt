package com.selrinix.sportsbook.stepper.presentation.state

import com.selrinix.sportsbook.stepper.presentation.model.StepperDigits
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class StepperDigitsStateTest {

    private val state = StepperDigitsState(StepperDigits(5, 5))

    @Test
    fun aLocalStepShowsAtOnceAndTheCardConfirmsItPastItsOldEcho() {
        state.applyDigits(StepperDigits(5, 5), pendingFlag = true)
        assertNull(state.pendingFlag)

        state.applyDigits(StepperDigits(6, 5), pendingFlag = true)
        assertEquals(StepperDigits(6, 5), state.digits)
        assertEquals(StepperDigits(6, 5), state.pendingDigits)

        state.applyCardDigits(StepperDigits(5, 5))
        assertEquals(StepperDigits(6, 5), state.digits)
        assertEquals(StepperDigits(6, 5), state.pendingDigits)

        state.applyCardDigits(StepperDigits(6, 5))
        assertEquals(StepperDigits(6, 5), state.digits)
        assertNull(state.pendingDigits)
        assertEquals(true, state.pendingFlag)
    }

    @Test
    fun aCardValueNotShownBeforeReplacesThePendingSteps() {
        state.applyDigits(StepperDigits(6, 5), pendingFlag = false)
        state.applyDigits(StepperDigits(7, 5), pendingFlag = false)

        state.applyCardDigits(StepperDigits(6, 5))
        assertEquals(StepperDigits(7, 5), state.digits)

        state.applyCardDigits(StepperDigits(3, 2))
        assertEquals(StepperDigits(3, 2), state.digits)
        assertNull(state.pendingDigits)
        assertNull(state.pendingFlag)

        state.applyCardDigits(StepperDigits(6, 5))
        assertEquals(StepperDigits(6, 5), state.digits)
    }
}
