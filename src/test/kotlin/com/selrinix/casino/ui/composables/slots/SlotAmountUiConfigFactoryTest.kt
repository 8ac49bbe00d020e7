package com.selrinix.casino.ui.composables.slots

import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.Composition
import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SlotAmountUiConfigFactoryTest {

    private object NoNodes : AbstractApplier<Unit>(Unit) {
        override fun insertTopDown(index: Int, instance: Unit) = Unit
        override fun insertBottomUp(index: Int, instance: Unit) = Unit
        override fun remove(index: Int, count: Int) = Unit
        override fun move(from: Int, to: Int, count: Int) = Unit
        override fun onClear() = Unit
    }

    private fun configOf(showDecimals: Boolean): SlotAmountUiConfig {
        var config: SlotAmountUiConfig? = null
        val composition = Composition(NoNodes, Recomposer(Dispatchers.Unconfined))
        composition.setContent {
            config = SlotAmountUiConfigFactory.rememberSlotAmountUiConfig({ it.toString() }, showDecimals)
        }
        composition.dispose()
        return config!!
    }

    @Test
    fun `the digit timing caps each flip step and spaces the digits' starts by their own values`() {
        val timing = configOf(showDecimals = true).animation!!.digitTiming

        assertEquals(228L, timing.flipTotalPerStepMs)
        assertEquals(105L, timing.maxFlipPerStepMs)
        assertEquals(340L, timing.startDelayIncrementMs)
    }

    @Test
    fun `without decimals there is no animation`() {
        assertNull(configOf(showDecimals = false).animation)
    }
}
