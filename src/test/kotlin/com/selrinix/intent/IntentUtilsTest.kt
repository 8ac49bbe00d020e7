package com.selrinix.intent

import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IntentUtilsTest {

    @Test
    fun arraysShowTheirContentAndNestedBundlesAreWrittenOut() {
        val ids = Bundle().apply { putIntArray("ids", intArrayOf(1, 2)) }
        val nested = Bundle().apply { putBundle("inner", Bundle().apply { putString("n", "x") }) }

        assertEquals("Bundle[ids=[1, 2]]", bundleToString(ids))
        assertEquals("Bundle[inner=Bundle[n=x]]", bundleToString(nested))
        assertEquals("Bundle[]", bundleToString(Bundle()))
    }

    @Test
    fun entriesAreSeparatedByACommaAndASpace() {
        val text = bundleToString(Bundle().apply { putString("a", "1"); putStringArray("b", arrayOf("x", "y")) })

        assertTrue(text, text == "Bundle[a=1, b=[x, y]]" || text == "Bundle[b=[x, y], a=1]")
    }

    @Test
    fun aMissingBundleIsWrittenAsNull() {
        assertEquals("null", bundleToString(null))
    }
}
