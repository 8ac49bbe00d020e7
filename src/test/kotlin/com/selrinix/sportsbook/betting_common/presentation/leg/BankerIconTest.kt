package com.selrinix.sportsbook.betting_common.presentation.leg

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BankerIconTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theIconIsSelectedForABankerAndWhenNoBankerFlagIsGiven() {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            Column {
                BankerIcon.BankerIconContent(0, 0, currentComposer, Modifier, true)
                BankerIcon.BankerIconContent(0, 0, currentComposer, Modifier, false)
                // Bit 2 of the default flags: the caller gave no banker flag.
                BankerIcon.BankerIconContent(0, 2, currentComposer, Modifier, false)
            }
        }

        val icons = compose.onAllNodesWithTag("banker_icon")
        icons[0].assertIsSelected()
        icons[1].assertIsNotSelected()
        icons[2].assertIsSelected()
    }
}
