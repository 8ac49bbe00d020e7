/*
 * Holds a main text and an optional extra text for a timer.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.ui.utils.UiText

data class WatchlistEventTimer(
    val mainText: UiText,
    val extraText: UiText?
)
