/*
 * Builds the collapsing header of the followers screen as a column: a top spacer, a search bar
 * once loading has finished, then either an error card or the followers section, chosen by whether
 * errorState carries an errorCard.
 */
package social.ui.components.followers

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import social.followers.FollowersEvent
import social.followers.presentation.models.FollowRequestsUiModel
import social.followers.presentation.models.FollowersTabUiModel

internal class FollowersCollapsingContent(
    private val isLoading: Boolean,
    private val tabUiModel: FollowersTabUiModel,
    private val isEnabled: Boolean,
    private val onClick: () -> Unit,
    private val onTabSelected: (FollowersEvent) -> Unit,
    private val errorState: FollowRequestsUiModel?,
    private val onRetry: () -> Unit,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(columnScope: ColumnScope) {
        Column {
            Spacer(modifier = Modifier.height(KdsTheme.textSemantics.topSpacing))

            // While loading, the search bar is left out entirely; isEnabled only matters once it
            // is shown.
            if (!isLoading) {
                SearchBar(tabUiModel, isEnabled, onClick, onTabSelected)
            }

            // A null errorState and one without an errorCard both fall through to
            // FollowersSection, which then receives errorState as is, possibly null.
            if (errorState?.errorCard != null) {
                InitErrorContent(errorState.errorCard, onTabSelected)
            } else {
                FollowersSection(
                    followRequestsUiModel = errorState,
                    searchResults = tabUiModel.isSearchResult,
                    onRetry = onRetry,
                )
            }
        }
    }
}
