package gr.valdelor.sportsbook.enums

import android.view.View
import com.betano.sportsbook.R
import org.junit.Assert.assertEquals
import org.junit.Test

class TableLayoutTypeTest {

    @Test
    fun onlyARaceMarketOtherThanVariationFourCentresItsRowTitles() {
        assertEquals(View.TEXT_ALIGNMENT_CENTER, TableLayoutType.RACE_MARKET_LAYOUT.getRowTitleTextAlignment())
        assertEquals(View.TEXT_ALIGNMENT_CENTER, TableLayoutType.RACE_MARKET_LAYOUT.getRowTitleTextAlignment(3))
        assertEquals(View.TEXT_ALIGNMENT_TEXT_START, TableLayoutType.RACE_MARKET_LAYOUT.getRowTitleTextAlignment(4))
        assertEquals(View.TEXT_ALIGNMENT_TEXT_START, TableLayoutType.SINGLE_MARKET_MULTI_OUTCOME.getRowTitleTextAlignment(3))
    }

    @Test
    fun variationFourGetsTheFastMarketWidthsAndRaceMarketsTheirOwnOtherwise() {
        assertEquals(
            R.dimen.table_layout_row_title_width_fast_market_multiple_outcome,
            TableLayoutType.SINGLE_MARKET_MULTI_OUTCOME.getRowTitleWidth(4)
        )
        assertEquals(R.dimen.table_layout_row_title_width_default, TableLayoutType.SINGLE_MARKET_MULTI_OUTCOME.getRowTitleWidth(3))
        assertEquals(R.dimen.table_layout_row_title_width_default, TableLayoutType.SINGLE_MARKET_MULTI_OUTCOME.getRowTitleWidth())
        assertEquals(R.dimen.table_layout_row_title_width_fast_market, TableLayoutType.RACE_MARKET_LAYOUT.getRowTitleWidth(4))
        assertEquals(R.dimen.table_layout_row_title_width_race_market_layout, TableLayoutType.RACE_MARKET_LAYOUT.getRowTitleWidth(null))
        assertEquals(R.dimen.table_layout_row_title_width_default, TableLayoutType.SINGLE_MARKET_SINGLE_OUTCOME.getRowTitleWidth(4))
        assertEquals(R.dimen.table_layout_row_title_width_default, TableLayoutType.MULTI_MARKET.getRowTitleWidth(4))
    }
}
