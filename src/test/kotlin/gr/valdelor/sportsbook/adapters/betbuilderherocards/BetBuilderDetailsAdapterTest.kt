package gr.valdelor.sportsbook.adapters.betbuilderherocards

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketLineUiModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BetBuilderDetailsAdapterTest {

    private fun line(market: String, selection: String, isLast: Boolean? = false, cardIndex: Int? = 0) =
        PromotionMarketLineUiModel(market, selection, "e1", cardIndex, "FOOT", isLast)

    private fun bind(vararg lines: PromotionMarketLineUiModel): List<Pair<Spanned, Int>> {
        val adapter = BetBuilderDetailsAdapter(BetBuilderDetailsDiffCallback())
        adapter.submitList(lines.toList())
        return lines.indices.map { position ->
            val holder = adapter.onCreateViewHolder(FrameLayout(ApplicationProvider.getApplicationContext()), 0)
            adapter.onBindViewHolder(holder, position)
            holder.binding.text.text as Spanned to holder.binding.divider.visibility
        }
    }

    private fun Spanned.bold(): String = getSpans(0, length, StyleSpan::class.java)
        .filter { it.style == Typeface.BOLD }
        .joinToString { "${getSpanStart(it)}-${getSpanEnd(it)}" }

    @Test
    fun aLineShowsMarketThenSelectionInBoldWithTheIndicatorOnlyBeforeAnotherLine() {
        // The selection's name also stands in the market's: the bold part is still the selection.
        val (over, overIndicator) = bind(line("Over/Under", "Over"), line("Result", "Home", isLast = true), line("Goals", "2", isLast = null)).let {
            assertEquals("Result - Home", it[1].first.toString())
            assertEquals("9-13", it[1].first.bold())
            assertEquals(View.GONE, it[1].second)
            assertEquals(View.GONE, it[2].second)
            it[0]
        }
        assertEquals("Over/Under - Over", over.toString())
        assertEquals("13-17", over.bold())
        assertEquals(View.VISIBLE, overIndicator)
    }

    @Test
    fun linesAreTheSameRowByMarketAndSelectionAndRedrawnForAnyOtherChange() {
        val diff = BetBuilderDetailsDiffCallback()
        val line = line("Result", "Home")

        assertEquals(true, diff.areItemsTheSame(line, line("Result", "Home", isLast = true, cardIndex = 3)))
        assertEquals(false, diff.areItemsTheSame(line, line("Result", "Away")))
        assertEquals(false, diff.areItemsTheSame(line, line("Handicap", "Home")))

        assertEquals(true, diff.areContentsTheSame(line, line("Result", "Home")))
        assertEquals(false, diff.areContentsTheSame(line, line("Result", "Home", isLast = true)))
        assertEquals(false, diff.areContentsTheSame(line, line("Result", "Home", cardIndex = 1)))
    }
}
