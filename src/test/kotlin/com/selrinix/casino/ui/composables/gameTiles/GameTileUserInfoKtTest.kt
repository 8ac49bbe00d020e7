package com.selrinix.casino.ui.composables.gameTiles

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GameTileUserInfoKtTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theTileShowsTheTotalAfterASlash() {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            GameTileUserInfoKt.UserInfo(Modifier, 12, 50, currentComposer, 0)
        }
        compose.waitForIdle()

        compose.onNodeWithText("/50").assertExists()
    }
}
