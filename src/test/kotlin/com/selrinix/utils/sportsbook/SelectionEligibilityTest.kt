package com.selrinix.utils.sportsbook

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SelectionEligibilityTest {

    private val eligible = setOf("s1", "s2", "s3")

    @Test
    fun aSwitchedOffCheckPassesEverySelectionEvenNone() {
        assertTrue(isSelectionEligible(false, null, eligible))
        assertTrue(isSelectionEligible(false, listOf("x9"), emptySet()))
    }

    @Test
    fun noSelectionsAreNotEligible() {
        assertFalse(isSelectionEligible(true, null, eligible))
        assertFalse(isSelectionEligible(true, emptyList(), eligible))
    }

    @Test
    fun everySelectionMustBeEligible() {
        assertTrue(isSelectionEligible(true, listOf("s3", "s1"), eligible))
        assertFalse(isSelectionEligible(true, listOf("s1", "x9"), eligible))
    }
}
