/*
 * Gives each table layout an integer type code. For a layout and an optional variation, it also
 * picks how a row title is aligned and which dimension resource sets its width. Variation 4 is the
 * only value that changes either result, and only for the race layout and the single-market
 * multi-outcome layout.
 */
package gr.valdelor.sportsbook.enums

import android.view.View
import androidx.annotation.DimenRes
import com.betano.sportsbook.R

enum class TableLayoutType(val type: Int) {
    DEFAULT(0),
    MULTI_MARKET(1),

    SINGLE_MARKET_SINGLE_OUTCOME(2),
    SINGLE_MARKET_MULTI_OUTCOME(3),
    SINGLE_MARKET_NO_GROUPING(4),

    LEAGUE_STANDINGS(5),

    RACE_MARKET_LAYOUT(6),

    STATS_MARKET(7),
    DYNAMIC_TABLE_LAYOUT(8);

    fun getRowTitleTextAlignment(variation: Int? = null): Int {
        return when (this) {
            RACE_MARKET_LAYOUT -> {
                // With RACE_MARKET_LAYOUT, variation 4 gives start alignment, while null or any
                // other value centers the title. Every other layout is always start-aligned.
                return if (variation != null && variation == 4) {
                    View.TEXT_ALIGNMENT_TEXT_START
                } else {
                    View.TEXT_ALIGNMENT_CENTER
                }
            }

            else -> View.TEXT_ALIGNMENT_TEXT_START
        }
    }

    @DimenRes
    fun getRowTitleWidth(variation: Int? = null): Int {
        return when (this) {
            SINGLE_MARKET_SINGLE_OUTCOME -> R.dimen.table_layout_row_title_width_default
            // Variation 4 selects the fast-market multi-outcome width. A null or any other
            // variation falls back to the default width.
            SINGLE_MARKET_MULTI_OUTCOME -> if (variation != null && variation == 4) {
                R.dimen.table_layout_row_title_width_fast_market_multiple_outcome
            } else {
                R.dimen.table_layout_row_title_width_default
            }
            LEAGUE_STANDINGS, SINGLE_MARKET_NO_GROUPING -> R.dimen.table_layout_row_title_width_default
            // Variation 4 gives the fast-market width, and any other value gives the race-layout
            // width.
            RACE_MARKET_LAYOUT -> return if (variation != null && variation == 4) {
                R.dimen.table_layout_row_title_width_fast_market
            } else {
                R.dimen.table_layout_row_title_width_race_market_layout
            }

            else -> R.dimen.table_layout_row_title_width_default
        }
    }
}
