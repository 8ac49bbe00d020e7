package brameVia

import ag.obraria.virtualstadium.datasdk.model.LocalizedText
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.compose.holders.buildEventContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SportTranslationsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun text(key: TranslationKey) = activity.getString(key.stringRes)

    @Test
    fun theEventLineTranslatesKnownKeysKeepsOtherTextAndBoldsTheColouredOnes() {
        var line: AnnotatedString? = null
        activity.setContent {
            line = buildEventContent(
                listOf(LocalizedText("text", "t_wg_goal", "goal"), LocalizedText("text", "Messi", "player"), LocalizedText("text", "t_sh_set_2")),
                listOf("player"),
                Color.Gray,
            )
        }
        compose.waitForIdle()

        val goal = text(TranslationKey.GOAL)
        assertEquals("$goal | Messi | ${text(TranslationKey.SET_2)}", line!!.text)
        val bold = line!!.spanStyles.filter { it.item.fontWeight == FontWeight.Bold }
        assertEquals(listOf(goal.length + 3 until goal.length + 8), bold.map { it.start until it.end })
    }

    @Test
    fun keysThatShareATextGiveItAndAnUnknownKeyGivesNone() {
        val results = mutableMapOf<String, String?>()
        activity.setContent {
            listOf("t_wg_first_set_started", "t_sh_set_1", "t_wg_attemptscored3", "T_WG_GOAL", "").forEach { results[it] = SportTranslations.translate(it) }
        }
        compose.waitForIdle()

        assertEquals(text(TranslationKey.SET_1), results["t_wg_first_set_started"])
        assertEquals(text(TranslationKey.SET_1), results["t_sh_set_1"])
        assertEquals(text(TranslationKey.ATTEMPT_SCORED_3), results["t_wg_attemptscored3"])
        assertNull(results["T_WG_GOAL"])
        assertNull(results[""])
    }
}
