/*
 * Defines bet list tabs with a type code, title resource and test tag.
 */
package gr.valdelor.sportsbook.enums

import com.betano.sportsbook.R

enum class BetTabType(
    val type: Int,
    val title: Int,
    val testTag: String
) {
    OPEN(0, R.string.bets___button_open_title, "open_tab"),
    SETTLED(2, R.string.bets___button_settled_title, "settled_tab"),
    SAVED(3, R.string.bets___button_saved_title, "saved_tab"),

    ;

    companion object {
        /**
         * SAVED, type 3, is left out of the default tabs.
         */
        val DEFAULT_TABS = listOf(OPEN, SETTLED)
    }
}
