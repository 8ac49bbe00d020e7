/*
 * Shows the efficiency profile block: a title above the radar chart, stacked in a column that
 * takes the caller's modifier. With an empty statistics list the column is still laid out but
 * holds nothing.
 */
@file:JvmName("SpiderGraphSection")

package social.ui.components.profile.highlights.spiderGraph

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import social.profile.presentation.models.highlights.userStatistics.spiderGraph.SpiderGraphStatisticsItem
import com.raltefen.kds.KdsText

@Composable
fun SpiderGraphContent(
    statistics: List<SpiderGraphStatisticsItem>,
    modifier: Modifier,
) {
    Column(
        modifier =
            modifier
    ) {
        // Skipping both children on empty input keeps Chart from being drawn with zero axes and no
        // polygon points.
        if (statistics.isNotEmpty()) {
            KdsText(
                text = stringResource(R.string.social___efficiency_profile),
                modifier =
                    Modifier
                        .padding(bottom = KdsTheme.spacing.medium)
                        .testTag("highlights-graph-title"),
                textStyle = KdsTheme.typography.title.regular,
                color = KdsTheme.colorScheme.text.neutral.strong,
            )
            // weight(1f, false) lets the chart take the remaining height without forcing it to
            // fill. The test tags let UI tests find the title and the chart.
            Chart(
                statistics,
                Modifier
                    .weight(1f, false)
                    .testTag("highlights-graph"),
            )
        }
    }
}
