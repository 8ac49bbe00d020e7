/*
 * Renders one grid cell of a suggestion group as a FollowerCard. It looks up the follower by index
 * and wires the card's body click and button click to FollowClickHandler and
 * SuggestionClickHandler, and both handlers report through the same onEvent.
 */
package social.network.presentation.components.suggestions

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.raltefen.kds.KdsTheme
import social.core.presentation.delegates.suggestionsSummary.SuggestionsSummaryIntent
import social.core.presentation.models.suggestions.SuggestionsUiModel
import social.followers.presentation.models.FollowerUiModel
import social.ui.components.common.cards.FollowerCard

class SuggestionItemContent(
    private val followers: List<FollowerUiModel>,
    private val onEvent: (SuggestionsSummaryIntent) -> Unit,
    private val suggestion: SuggestionsUiModel
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // index must be within followers or this throws; scope is not used.
        val follower: FollowerUiModel = followers[index]

        val modifier = Modifier
            .padding(bottom = KdsTheme.getSemanticsLocal().itemSpacing)
            .testTag("suggestedCard-${follower.id}")

        FollowerCard(
            follower = follower,
            buttonUiModel = follower.relationshipButtonUiModel,
            onItemClick = remember(onEvent, follower) { FollowClickHandler(onEvent, follower) },
            modifier = modifier,
            onButtonClick = remember(onEvent, follower, suggestion) {
                SuggestionClickHandler(onEvent, follower, suggestion)
            }
        )
    }
}
