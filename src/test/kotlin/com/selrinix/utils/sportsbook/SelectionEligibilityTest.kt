package com.selrinix.utils.sportsbook

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SelectionEligibilityTest {

    private val eligible = setOf("1", "2", "3")

    @Test
    fun aDisabledCheckPassesEverySelectionList() {
        assertTrue(isSelectionEligible(false, listOf("9"), eligible))
        assertTrue(isSelectionEligible(false, null, eligible))
        assertTrue(isSelectionEligible(false, emptyList(), eligible))
    }

    @Test
    fun anEnabledCheckNeedsSelectionsThatAreAllEligible() {
        assertTrue(isSelectionEligible(true, listOf("1", "3"), eligible))
        assertFalse(isSelectionEligible(true, listOf("1", "9"), eligible))
        assertFalse(isSelectionEligible(true, null, eligible))
        assertFalse(isSelectionEligible(true, emptyList(), eligible))
    }
}
