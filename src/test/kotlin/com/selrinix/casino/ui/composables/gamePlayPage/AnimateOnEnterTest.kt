package com.selrinix.casino.ui.composables.gamePlayPage

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnimateOnEnterTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theContentComesInOnlyAfterTheDelay() {
        compose.mainClock.autoAdvance = false
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            AnimateOnEnter(delayMillis = 500L) { Text("banner") }
        }
        compose.mainClock.advanceTimeBy(300L)
        compose.onAllNodesWithText("banner").assertCountEquals(0)

        compose.mainClock.advanceTimeBy(1_000L)
        compose.onAllNodesWithText("banner").assertCountEquals(1)
    }
}
