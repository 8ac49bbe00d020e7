package com.selrinix.casino.ui.composables.gameInfo

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.selrinix.casino.model.GameProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GameInfoComposableKtTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theDealerIsNamedOnlyForALiveGame() {
        val provider = GameProvider(name = "Studio")
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            Column {
                GameInfoCard(true, "Roulette", provider, "Ana", "", emptyList(), emptyList())
                ProviderLabel(isLive = false, provider = provider.copy(name = "Other"), dealerName = "Bo", langFlagIconUrl = "")
            }
        }
        compose.waitForIdle()

        compose.onNodeWithText("Roulette").assertExists()
        compose.onNodeWithText("Studio \u00b7 Ana").assertExists()
        compose.onNodeWithText("Other").assertExists()
    }
}
