package casino.helpers

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.Gravity
import android.widget.TextView
import com.betano.sportsbook.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GamePageToastsTest {

    private fun shownText(message: String, boldPart: String, isError: Boolean): Spanned {
        GamePageToasts.showToast(RuntimeEnvironment.getApplication(), message, boldPart, isError)
        val toast = ShadowToast.getLatestToast()
        assertEquals(Gravity.TOP or Gravity.FILL_HORIZONTAL, toast.gravity)
        return toast.view!!.findViewById<TextView>(R.id.tv_text)!!.text as Spanned
    }

    private fun Spanned.boldRanges() = getSpans(0, length, StyleSpan::class.java)
        .filter { it.style == Typeface.BOLD }
        .map { getSpanStart(it) until getSpanEnd(it) }

    @Test
    fun theGameTitleIsBoldAtItsFirstPlaceInTheMessage() {
        val text = shownText("\"Rush\" added. Play \"Rush\" now", "\"Rush\"", isError = false)

        assertEquals("\"Rush\" added. Play \"Rush\" now", text.toString())
        assertEquals(listOf(0 until 6), text.boldRanges())
    }

    @Test
    fun aMessageWithoutTheTitleStaysPlain() {
        val text = shownText("Could not add the game", "\"Rush\"", isError = true)

        assertEquals("Could not add the game", text.toString())
        assertEquals(emptyList<IntRange>(), text.boldRanges())
    }
}
