package com.selrinix.casino.gameplay.presentation.composables

import org.junit.Assert.assertEquals
import org.junit.Test

class BottomBarConstantsTest {

    private val dimensions = BottomBarDimensions(8f, 4f, 60f, 48f)

    @Test
    fun pillHoldsTheItemsAndItsPaddingLessTheOverlaps() {
        // 3 items of 100 with padding 8 and overlap 4: 300 + 16 - 8
        assertEquals(308f, BottomBarConstants.totalItemsWidth(dimensions, 3, 100f), 0f)
    }

    @Test
    fun aSingleItemOverlapsNothing() {
        assertEquals(116f, BottomBarConstants.totalItemsWidth(dimensions, 1, 100f), 0f)
    }
}
