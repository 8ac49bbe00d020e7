/*
 * Chooses the followers tab body: when expanded it shows the search error content, otherwise the
 * regular tab content, both given the same tab model and event callback.
 */
package social.ui.components.followers

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import social.followers.FollowersEvent
import social.followers.presentation.models.FollowersTabUiModel

internal class FollowersTabBody(
    private val isExpanded: Boolean,
    private val tabUiModel: FollowersTabUiModel,
    private val onEvent: (FollowersEvent) -> Unit,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(columnScope: ColumnScope) {
        if (isExpanded) {
            SearchErrorContent(tabUiModel, onEvent)
        } else {
            FollowersTabContent(tabUiModel, onEvent)
        }
    }
}
