package com.selrinix.sportsbook.selection

import com.selrinix.sportsbook.model.selection.BetBuilderSelectionsData
import com.selrinix.sportsbook.model.selection.SelectionEnhancedOddsType
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SelectionStatesKtTest {

    private fun builder(vararg ids: String, enhancedType: SelectionEnhancedOddsType? = null) =
        BetBuilderSelectionsData(selectionIds = ids.toList(), enhancedType = enhancedType)

    @Test
    fun withoutBuilderDataTheSelectionsOwnIdIsLookedUp() {
        assertTrue(isSelected(setOf("5", "9"), "5", null, withPrefix = true))
        assertFalse(isSelected(setOf("9"), "5", null, withPrefix = true))
    }

    @Test
    fun anEnhancedSelectionIsPickedOnlyByItsTypeAndSortedIdsKey() {
        val enhanced = builder("7", "3", enhancedType = SelectionEnhancedOddsType.ENHANCED)

        assertTrue(isSelected(setOf("MC-ENHANCED-3,7"), "x", enhanced, withPrefix = false))
        assertFalse(isSelected(setOf("MC-ENHANCED-7,3"), "x", enhanced, withPrefix = false))
        assertFalse(isSelected(setOf("MC-SUPER_ENHANCED-3,7"), "x", enhanced, withPrefix = false))
        assertFalse(isSelected(setOf("MC-7", "MC-3"), "x", enhanced, withPrefix = true))
    }

    @Test
    fun aPlainBuilderSelectionNeedsEveryIdWithThePrefixOnlyWhenAsked() {
        val plain = builder("7", "3")

        assertTrue(isSelected(setOf("MC-7", "MC-3", "MC-1"), "x", plain, withPrefix = true))
        assertFalse(isSelected(setOf("MC-7"), "x", plain, withPrefix = true))
        assertFalse(isSelected(setOf("7", "3"), "x", plain, withPrefix = true))
        assertTrue(isSelected(setOf("7", "3"), "x", plain, withPrefix = false))
        assertFalse(isSelected(setOf("MC-7", "MC-3"), "x", plain, withPrefix = false))
    }

    @Test
    fun aBuilderSelectionWithoutIdsIsNeverPicked() {
        assertFalse(isSelected(setOf("x", "MC-x"), "x", builder(), withPrefix = true))
        assertFalse(isSelected(setOf("x"), "x", builder(), withPrefix = false))
    }
}
