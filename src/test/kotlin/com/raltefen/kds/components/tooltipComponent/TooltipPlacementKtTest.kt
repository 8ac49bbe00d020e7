package com.raltefen.kds.components.tooltipComponent

import androidx.compose.ui.unit.IntRect
import com.raltefen.kds.ui.models.KdsTooltipOrientation
import org.junit.Assert.assertEquals
import org.junit.Test

class TooltipPlacementKtTest {

    private fun packed(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)

    // Container 1080x1920, tooltip 400x100, anchor centred at x 1000; spacing 8, caret inset 16, edge padding 24.
    private val anchor = IntRect(980, 500, 1020, 540)
    private val container = packed(1080, 1920)
    private val tooltip = packed(400, 100)

    @Test
    fun tooltipNearTheEdgeIsClampedAndItsCaretStillPointsAtTheAnchor() {
        val below = TooltipPlacementKt.computePlacement(KdsTooltipOrientation.Bottom, anchor, container, tooltip, 8, 16, 24)
        assertEquals(packed(656, 548), below.offset)
        assertEquals(144, below.caretCrossOffset)

        val above = TooltipPlacementKt.computePlacement(KdsTooltipOrientation.Top, anchor, container, tooltip, 8, 16, 24)
        assertEquals(packed(656, 392), above.offset)
    }

    @Test
    fun aSideTooltipNearTheBottomStaysInsideTheContainer() {
        // Anchor centre y 1820 of 1920: the far margin is min(1920 - 1820 - 16, 24) = 24.
        val low = IntRect(100, 1800, 140, 1840)
        val beside = TooltipPlacementKt.computePlacement(KdsTooltipOrientation.Right, low, container, packed(100, 400), 8, 16, 24)
        assertEquals(packed(148, 1496), beside.offset)
        assertEquals(124, beside.caretCrossOffset)
    }

    @Test
    fun freeSpaceBesideTheAnchorIsMeasuredToTheContainerEdge() {
        val low = IntRect(0, 1400, 100, 1500)
        assertEquals(420, TooltipPlacementKt.getAnchorCoordinate(KdsTooltipOrientation.Bottom, low, container))
        assertEquals(1400, TooltipPlacementKt.getAnchorCoordinate(KdsTooltipOrientation.Top, low, container))
        assertEquals(980, TooltipPlacementKt.getAnchorCoordinate(KdsTooltipOrientation.Right, low, container))
    }
}
