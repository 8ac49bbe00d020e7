/*
 * Pairs a stat label with its value text.
 */
package gr.valdelor.sportsbook.ui.composables.scoreboard

import androidx.annotation.StringRes

/**
 * The label is a string resource ID and must be resolved before display.
 */
data class StatItem(
    @StringRes val label: Int,
    val value: String,
)
