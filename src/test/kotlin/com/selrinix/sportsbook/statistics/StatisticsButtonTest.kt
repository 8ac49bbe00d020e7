package com.selrinix.sportsbook.statistics

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StatisticsButtonTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theStatisticsIconIsPaintedAndATapReportsItsWidth() {
        val widths = mutableListOf<Int>()
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            StatisticsButton { _, _, width -> widths += width }
        }

        compose.onRoot().performClick()

        assertEquals(1, widths.size)
        assertEquals(true, widths[0] > 0)
    }
}
