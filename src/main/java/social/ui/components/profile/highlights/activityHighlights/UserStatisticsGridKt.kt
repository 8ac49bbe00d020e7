/*
 * Lays out statistic cards in a FlowRow with at most two per row and theme item spacing both
 * across and down. Every card gets a bottom padding, except the single card left alone in the last
 * row when the count is odd.
 */
package social.ui.components.profile.highlights.activityHighlights

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import social.profile.presentation.models.highlights.userStatistics.UserStatisticsUiModelItem

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun UserStatisticsGrid(
    userStatistics: List<UserStatisticsUiModelItem>,
    modifier: Modifier
) {
    // Parity check: with 5 items this is true, so index 4 gets zero padding; with 4 items it is
    // false, so every card gets spacing. An empty list draws nothing.
    val hasOddCount = userStatistics.size % 2 != 0

    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.itemSpacing),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.itemSpacing),
        maxItemsInEachRow = 2
    ) {
        userStatistics.forEachIndexed { index, item ->
            val isLastOdd = hasOddCount && index == userStatistics.lastIndex
            // This local shadows the parameter; the caller's modifier goes only to the FlowRow.
            val modifier = Modifier.padding(
                bottom = if (isLastOdd) 0.dp else KdsTheme.semanticsLocal.spacing
            )
            UserStatisticsCard(
                userStatisticsUiModelItem = item,
                modifier = modifier
            )
        }
    }
}
