package gr.valdelor.sportsbook.preeventpage

import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test

class StepperStateProviderTest {

    @Test
    fun eachKeyKeepsItsOwnStepperStateAndANullKeySharesTheEmptyKeysOne() {
        val stateMap = PreEventStateMap()
        val provider = StepperStateProvider(stateMap)

        val first = provider("market-1")

        assertSame(first, provider("market-1"))
        assertNotSame(first, provider("market-2"))
        assertSame(provider(null), provider(""))
        assertSame(first, stateMap.stepperStates["market-1"])
    }
}
