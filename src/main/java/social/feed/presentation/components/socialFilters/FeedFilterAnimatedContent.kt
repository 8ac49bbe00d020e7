/*
 * Supplies the content of an animated visibility block that draws the filter row. It builds one
 * click handler from the coroutine scope, list state and scroll callback. It passes that handler,
 * the filters, the current selection and the optional header and footer slots to SocialFilters.
 * Each time the row is globally positioned, it reports the row's layout coordinates through
 * onLayoutChanged. The AnimatedVisibilityScope argument is received but not used.
 */
package social.feed.presentation.components.socialFilters

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import kotlinx.coroutines.CoroutineScope
import social.config.domain.models.feedConfig.FilterConfigModel

/**
 * Implements a composable function type, so an instance can be passed directly wherever a
 * composable taking AnimatedVisibilityScope is expected.
 */
internal class FeedFilterAnimatedContent(
    private val filters: List<FilterConfigModel>,
    private val selectedFilter: FilterConfigModel?,
    private val pillContent: @Composable (FilterConfigModel) -> Unit,
    private val headerContent: (@Composable () -> Unit)?,
    private val footerContent: (@Composable () -> Unit)?,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
    private val onScrollRequest: (Int) -> Unit,
    private val onLayoutChanged: (LayoutCoordinates) -> Unit
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedVisibilityScope,
    ) {
        // Keyed on these three values, so a new handler is built only when one of them changes;
        // changes to the filters or the selection reuse the same handler.
        val onFilterClick = remember(coroutineScope, listState, onScrollRequest) {
            FilterClickHandler(
                coroutineScope = coroutineScope,
                listState = listState,
                onScrollRequest = onScrollRequest
            )
        }

        // The selected filter goes in as onFilterSelected and may be null when nothing is
        // selected.
        SocialFilters(
            filters = filters,
            onFilterSelected = selectedFilter,
            onPillContent = pillContent,
            onFilterClick = onFilterClick,
            onHeaderContent = headerContent,
            onFooterContent = footerContent,
            modifier = Modifier.onGloballyPositioned(onLayoutChanged)
        )
    }
}
