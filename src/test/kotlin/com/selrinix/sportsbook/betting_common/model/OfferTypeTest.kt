package com.selrinix.sportsbook.betting_common.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class OfferTypeTest {

    @Test
    fun anOfferTypeIsFoundByItsServerValueNotItsPosition() {
        assertEquals(
            listOf(OfferType.BOREDRAW, OfferType.ACCABONUS, OfferType.GOLDEN_SUB, OfferType.ZERORAKE, OfferType.ZERO_RAKE_EXCLUSIVE),
            listOf(1, 5, 20, 1000, 1001).map { OfferType.fromValue(it) },
        )
    }

    @Test
    fun anUnknownOrMissingValueGivesNoOfferType() {
        assertNull(OfferType.fromValue(0))
        assertNull(OfferType.fromValue(14))
        assertNull(OfferType.fromValue(null))
    }
}
