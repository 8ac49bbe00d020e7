package com.selrinix.rewards.common.ui.modals

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnimatedDialogTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theDialogOpensWithItsContentClosesAfterItsExitAndOpensAgain() {
        val show = mutableStateOf(false)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            AnimatedDialog(showDialog = show.value, onDismissRequest = {}) { Text("mission") }
        }
        compose.waitForIdle()
        compose.onAllNodes(isDialog()).assertCountEquals(0)

        show.value = true
        compose.waitForIdle()
        compose.onAllNodes(isDialog()).assertCountEquals(1)
        compose.onAllNodesWithText("mission").assertCountEquals(1)

        show.value = false
        compose.waitForIdle()
        // The window goes once the content's exit has ended and the content has left.
        compose.onAllNodesWithText("mission").assertCountEquals(0)
        compose.onAllNodes(isDialog()).assertCountEquals(0)

        show.value = true
        compose.waitForIdle()
        compose.onAllNodesWithText("mission").assertCountEquals(1)
    }

    @Test
    fun aTapOnTheScrimAsksForADismissal() {
        var dismissals = 0
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            AnimatedDialog(showDialog = true, onDismissRequest = { dismissals++ }) { Text("mission") }
        }
        compose.waitForIdle()

        compose.onAllNodes(hasClickAction())[0].performClick()
        compose.waitForIdle()

        assertEquals(1, dismissals)
    }
}
