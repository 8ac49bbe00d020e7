package com.lansano.otpublishers.headless.accessibility

import org.junit.Assert.assertEquals
import org.junit.Test

class AccessibilityUtilTest {

    @Test
    fun twoPartsAreJoinedWithTheSeparatorAndAMissingOneLeavesTheOther() {
        assertEquals("Vendors.   Selected", AccessibilityUtil.joinWithSeparator("Vendors", "Selected"))
        assertEquals("Vendors", AccessibilityUtil.joinWithSeparator("Vendors", ""))
        assertEquals("Selected", AccessibilityUtil.joinWithSeparator(null, "Selected"))
        assertEquals("", AccessibilityUtil.joinWithSeparator(null, null))
    }

    @Test
    fun theAlphabetFilterLabelTakesTheButtonsFirstAndLastLettersAndTheSelectionOnlyWhenAllThreeFlagsHold() {
        val aria = "Filter from <X> to <Y>"

        assertEquals(
            "Selected. Filter from A to F",
            AccessibilityUtil.formatAlphabetFilterLabel(aria, "A-F", "Selected", true, true, true),
        )
        assertEquals(
            "Filter from A to F",
            AccessibilityUtil.formatAlphabetFilterLabel(aria, "A-F", "Selected", true, true, false),
        )
        assertEquals(
            "Filter from A to F",
            AccessibilityUtil.formatAlphabetFilterLabel(aria, "A-F", "Selected", true, false, true),
        )
        assertEquals(
            "Filter from A to F",
            AccessibilityUtil.formatAlphabetFilterLabel(aria, "A-F", "Selected", false, true, true),
        )
    }
}
