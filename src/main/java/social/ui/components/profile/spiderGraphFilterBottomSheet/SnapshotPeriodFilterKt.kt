/*
 * Shows snapshot periods as a selection list: their titles, the selected position and an index
 * callback go to SelectionListItems, and a clicked index maps back to its period.
 */
package social.ui.components.profile.spiderGraphFilterBottomSheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import social.profile.presentation.models.highlights.userStatistics.spiderGraph.SnapshotPeriodUiModel
import social.ui.components.common.selectionList.SelectionListItems

@Composable
internal fun SnapshotPeriodFilter(
    selectedSnapshotPeriod: SnapshotPeriodUiModel,
    onSnapshotPeriodClicked: (SnapshotPeriodUiModel) -> Unit,
    filters: List<SnapshotPeriodUiModel>,
    modifier: Modifier = Modifier,
) {
    val titles = filters.map { it.title.resolveComposable() }
    // Matches by equals and yields -1 when the selected period is not in filters.
    val selectedIndex = filters.indexOf(selectedSnapshotPeriod)
    val onClick: (Int) -> Unit = { index ->
        onSnapshotPeriodClicked(filters[index])
    }

    SelectionListItems(selectedIndex, ArrayList(titles), onClick)
}
