/*
 * Lays out the notification filters as a horizontally scrolling row, with the theme's item gap
 * between entries, the screen padding at both ends, and entries centered vertically.
 */
package notificationCenter.features.notificationsList.presentation.components.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.filters.FilterListUiModel
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.filters.NotificationFilterUiModel

/**
 * The modifier has no default, so every caller must pass one. Emitting the items is left to
 * filterItems, which gets the filter list and the click callback as they are.
 */
@Composable
internal fun FilterList(
    filterListUiModel: FilterListUiModel,
    onClick: (NotificationFilterUiModel) -> Unit,
    modifier: Modifier
) = LazyRow(
    horizontalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().itemGap),
    contentPadding = PaddingValues(horizontal = KdsTheme.getSemanticsLocal().screenPadding),
    verticalAlignment = Alignment.CenterVertically,
    content = { filterItems(filterListUiModel.filters, onClick) },
    modifier = modifier,
)
