/*
 * Supplies a no-modifier entry point to the stats table and a centred row of loading placeholders.
 */
package gr.valdelor.sportsbook.ui.composables.stats.quickstatsdialog.screenpersport

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import gr.valdelor.sportsbook.ui.composables.stats.quickstatsdialog.LoadingPlaceholder
import gr.valdelor.sportsbook.viewModels.quickstats.QuickStatsScoreUiModel
import gr.valdelor.sportsbook.viewModels.quickstats.QuickStatsUiState

// Sample tennis statistics
private val previewStats = QuickStatsUiState.Data(
    listOf(
        QuickStatsScoreUiModel(null, R.string.quick_stats__games, "0", "1"),
        QuickStatsScoreUiModel(null, R.string.quick_stats__aces, "1", "3"),
        QuickStatsScoreUiModel(null, R.string.quick_stats__double_faults, "5", "2"),
        QuickStatsScoreUiModel(null, R.string.quick_stats__break_points, "2/6", "1/5")
    )
)

/**
 * Passes the bare Modifier, so the table gets only its own tag, intrinsic width, 12 dp padding and
 * size animation, and it still draws nothing for an empty list.
 */
@Composable
fun StatsTableDefault(
    stats: QuickStatsUiState.Data
) = StatsTable(stats, Modifier)

/**
 * Applies the content padding after the caller's modifier and centres the placeholders both
 * horizontally and vertically.
 */
@Composable
fun ColorSwatches(
    modifier: Modifier,
    color: () -> Color
) {
    Row(
        modifier = modifier
            .padding(KdsTheme.semantics.contentPadding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Four placeholders shown in a single row
        repeat(4) {
            // Each of the four placeholders gets the same color lambda, so all of them read their
            // color from one source.
            LoadingPlaceholder(color = color)
        }
    }
}
