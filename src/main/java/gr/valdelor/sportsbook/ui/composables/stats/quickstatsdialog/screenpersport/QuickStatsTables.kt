/*
 * Renders quick statistics as a small grid where each stat becomes one column: a label row sits on
 * top, the home values sit below it, and the away values sit at the bottom. StatsTable splits the
 * stat list into three parallel lists and hands them to the two row builders. All three lists come
 * from the same source list, so every row has the same number of cells and cells line up by stat.
 */
package gr.valdelor.sportsbook.ui.composables.stats.quickstatsdialog.screenpersport

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.text.HighlightedTextComposable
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
 * The column takes the maximum intrinsic width of its rows, so the grid only occupies the room its
 * content needs. It animates whenever that size changes, for example when values grow from "0" to
 * "2/6".
 */
@Composable
fun StatsTable(
    stats: QuickStatsUiState.Data,
    modifier: Modifier
) {
    val scoreList = stats.statsList
    // An empty list returns before anything is emitted, so no padding, test tag or empty rows are
    // left on screen.
    if (scoreList.isEmpty()) return
    Column(
        modifier = modifier
            .testTag("quickstats_stats_table")
            .width(IntrinsicSize.Max)
            .padding(12.dp)
            .animateContentSize()
    ) {
        // Missing home or away values become empty strings rather than being dropped, so each row
        // keeps one cell per stat; with four stats and one null away value, the away row still has
        // four cells.
        val homeList = scoreList.map { it.home.orEmpty() }
        val awayList = scoreList.map { it.away.orEmpty() }
        // Titles stay nullable here; IconLabelColumn turns a null into blank text.
        val titleList = scoreList.map { it.title }
        IconLabelColumn(ArrayList(titleList))
        TextColumn(ArrayList(homeList))
        TextColumn(ArrayList(awayList))
    }
}

/**
 * Lays out one caption per stat in equally weighted cells, so four stats give each cell a quarter
 * of the row's width. The row takes its minimum intrinsic height and every cell fills that height,
 * so all labels share the height of the tallest one, which is capped at two lines and then
 * ellipsized.
 */
@Composable
fun IconLabelColumn(labels: ArrayList<Int?>) {
    Row(
        modifier = Modifier.fillMaxWidth(1f).height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Center
    ) {
        labels.forEach { label ->
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(1f)
                    .heightIn(min = KdsTheme.semantics.cellMinHeight)
                    .padding(horizontal = KdsTheme.semantics.cellPadding),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = label?.let { stringResource(it) } ?: "",
                    style = KdsTheme.typography.caption.regular,
                    maxLines = 2,
                    color = KdsTheme.colorScheme.text.secondary.base,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}

/**
 * Shows one value per stat in cells weighted exactly like the label row, so each value sits under
 * its label. Each cell is at least 32 dp tall, and the value is passed to
 * HighlightedTextComposable with a plain Text of the same value as its content.
 */
@Composable
fun TextColumn(textList: ArrayList<String>) {
    Row(
        modifier = Modifier.fillMaxWidth(1f),
        horizontalArrangement = Arrangement.Center
    ) {
        textList.forEach { text ->
            Box(
                modifier = Modifier
                    .weight(1f)
                    .heightIn(min = 32.dp)
                    .padding(horizontal = KdsTheme.semantics.cellPadding),
                contentAlignment = Alignment.Center
            ) {
                HighlightedTextComposable(text) {
                    Text(text = text)
                }
            }
        }
    }
}
