/*
 * Carrier for the nullable ComposeView that StatisticsEntryPopup draws into.
 */
package gr.valdelor.sportsbook.statistics

import androidx.compose.ui.platform.ComposeView

class StatisticsView(val composeView: ComposeView?)
