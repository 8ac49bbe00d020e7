package com.selrinix.casino.ui.composables.slots

import org.junit.Assert.assertEquals
import org.junit.Test

class DigitSequenceBuilderTest {

    @Test
    fun incrementalRollsOnlyForwardThroughZero() {
        assertEquals(listOf(9, 0, 1, 2), DigitSequenceBuilder.computeDigits(8, 2, DigitMode.INCREMENTAL))
        assertEquals(emptyList<Int>(), DigitSequenceBuilder.computeDigits(4, 4, DigitMode.INCREMENTAL))
    }

    @Test
    fun blastTurnsAFullRoundWhenTheDigitStaysTheSame() {
        assertEquals(listOf(5, 6, 7, 8, 9, 0, 1, 2, 3, 4), DigitSequenceBuilder.computeDigits(4, 4, DigitMode.BLAST))
        assertEquals(listOf(3, 4), DigitSequenceBuilder.computeDigits(2, 4, DigitMode.BLAST))
    }
}
