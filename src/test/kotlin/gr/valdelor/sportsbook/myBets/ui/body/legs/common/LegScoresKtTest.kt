package gr.valdelor.sportsbook.myBets.ui.body.legs.common

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import com.raltefen.kds.KdsAvailableThemes
import com.raltefen.kds.KdsThemeProvider
import com.raltefen.kds.ColorPalette
import com.selrinix.sportsbook.betting_common.model.HomeAwayModel
import com.selrinix.sportsbook.betting_common.model.LiveScores
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LegScoresKtTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun show(scores: HomeAwayModel?, sets: List<HomeAwayModel>?) {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            KdsThemeProvider(ColorPalette.KdsButtonConfig(), themes = KdsAvailableThemes.Dark) {
                LiveScores(LiveScores("Home", "Away", "67'", "3", "2nd Half", scores, sets))
            }
        }
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().size

    @Test
    fun aLiveLegShowsItsPeriodClockExtraTimeAndTheScoreRatherThanTheSets() {
        show(HomeAwayModel("2", "1"), listOf(HomeAwayModel("6", "4")))

        listOf("2nd Half", "67'", "+3", "2", "1").forEach { compose.onNodeWithText(it).assertExists() }
        assertEquals(0, shown("6"))
    }

    @Test
    fun withoutAScoreTheSetsShowAndAFinishedSetThatIsNoNumberIsLeftOut() {
        show(HomeAwayModel("2", null), listOf(HomeAwayModel("6", "4"), HomeAwayModel("x", "7"), HomeAwayModel("15", "30")))

        listOf("6", "4", "15", "30").forEach { compose.onNodeWithText(it).assertExists() }
        assertEquals(0, shown("7"))
        assertEquals(0, shown("x"))
    }
}
