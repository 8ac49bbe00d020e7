package gr.valdelor.sportsbook.myBets.models

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CashoutErrorDescriptionTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theUncoveredEventsTextIsChosenByCountAndShowsNoUnfilledPlaceholder() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var text: String? = null
        activity.setContent {
            text = CashoutErrorDescription(CashoutErrorCode.NO_CASHOUT_COVERAGE, 2, "Try later").buildText()
        }
        compose.waitForIdle()

        val plural = activity.resources.getQuantityString(CashoutErrorCode.NO_CASHOUT_COVERAGE.text, 2)
        assertEquals("$plural\n\nTry later", text)
        assertFalse(text!!, text!!.contains("%"))
    }
}
