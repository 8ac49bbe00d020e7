package com.selrinix.casino.ui.composables.lobby

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertHeightIsEqualTo
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// Under Robolectric: the lobby's horizontal game grid, sized from one measured tile.
@RunWith(RobolectricTestRunner::class)
class LobbyComposablesKtTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun show(rows: Int) {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            LobbyGrid(
                rows = rows,
                modifier = Modifier.testTag("grid"),
                spaceBetweenItems = 8f,
                spaceBetweenRows = 8f,
                horizontalPadding = 16f,
                verticalPadding = 4f,
                state = rememberLazyGridState(),
                measureItem = { Box(Modifier.size(100.dp, 40.dp)) },
                content = { items(5) { Box(Modifier.size(100.dp)) } },
            )
        }
        compose.waitForIdle()
    }

    @Test
    fun eachRowIsAsTallAsTheMeasuredTileIsWidePlusTheGapsAndPadding() {
        show(rows = 2)

        // 2 rows of 100 dp, one 8 dp gap between them and 4 dp padding above and below
        compose.onNodeWithTag("grid").assertHeightIsEqualTo(216.dp)
    }

    @Test
    fun aGridWithoutRowsIsRefused() {
        assertThrows(IllegalArgumentException::class.java) { show(rows = 0) }
    }
}
