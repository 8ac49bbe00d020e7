package com.selrinix.sportsbook.carousel

import org.junit.Assert.assertEquals
import org.junit.Test

class AlignmentOffsetTest {

    /** Offsets of pages 0..3 of a four-page carousel (last index 3), pages 100 wide, snap offset 16. */
    private fun offsets(alignment: CarouselAlignment): List<Float> {
        @Suppress("UNCHECKED_CAST")
        val offset = AlignmentOffset(alignment, 3, 100f, 16f) as (Int) -> Float
        return (0..3).map(offset)
    }

    @Test
    fun centredPagesStayPutExceptTheEndsWhichShiftOutwardsByThePageLessTheSnapOffset() {
        assertEquals(listOf(-84f, 0f, 0f, 84f), offsets(CarouselAlignment.Center))
    }

    @Test
    fun leftAlignedPagesKeepTheSnapOffsetExceptTheLastWhichTakesThePageLessIt() {
        assertEquals(listOf(16f, 16f, 16f, 84f), offsets(CarouselAlignment.Left))
    }
}
