package de.valvidex.ai.websocket.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ViewPortServiceTest {

    private val service = ViewPortService()

    @Test
    fun aSubAreaThatLeavesTheMarginsTakes85PercentOfTheActivityInItsOwnRatio() {
        val viewPort = service.calculateViewPort(1000.0, 1000.0, 1, 1)

        assertEquals(921.95, viewPort.first(), 0.01)
        assertEquals(921.95, viewPort.second(), 0.01)
        assertEquals(0.85, viewPort.first() * viewPort.second() / (1000.0 * 1000.0), 1e-9)
    }

    @Test
    fun theAreaShrinksInStepsOfFivePercentUntilBothSidesKeepMoreThan20PixelsOfMargin() {
        // 3:4 in 1000 x 2000: at 65% the width leaves about 6 pixels a side, at 60% about 26.
        val tall = service.calculateViewPort(1000.0, 2000.0, 3, 4)
        assertEquals(0.60, tall.first() * tall.second() / (1000.0 * 2000.0), 1e-9)
        assertEquals(3.0 / 4.0, tall.first() / tall.second(), 1e-9)
        assertTrue((1000.0 - tall.first()) / 2 > 20)

        // The same with the height as the tight side.
        val wide = service.calculateViewPort(2000.0, 1000.0, 4, 3)
        assertEquals(0.60, wide.first() * wide.second() / (2000.0 * 1000.0), 1e-9)
        assertEquals(4.0 / 3.0, wide.first() / wide.second(), 1e-9)
        assertTrue((1000.0 - wide.second()) / 2 > 20)
    }
}
