package casino.composables.common.evdeNex

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import casino.composables.common.evdeNex.uiModel.StackingContent
import com.selrinix.casino.model.GameProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BonusInfoTypeListTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aProviderIsReportedOnlyWhenItsRowIsClicked() {
        val clicked = mutableListOf<GameProvider>()
        val providers = arrayListOf(GameProvider(name = "Spinmill", id = 1), GameProvider(name = "Reelhouse", id = 2))
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            InfoTypeList(StackingContent.MultipleProviders(providers), Modifier) { provider, _ -> clicked += provider }
        }
        compose.waitForIdle()
        assertEquals(emptyList<GameProvider>(), clicked)

        compose.onNodeWithText("Reelhouse").performClick()

        assertEquals(listOf(providers[1]), clicked)
    }
}
