/*
 * Renders one row of a follower list in a lazy list: the instance holds the list, tab model and
 * event callback, and is invoked with a LazyItemScope and row index to draw that follower through
 * FollowerItem on a themed surface whose corner shape depends on the row's position.
 */
package social.ui.components.followers

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import social.followers.FollowersEvent
import social.followers.presentation.models.FollowerUiModel
import social.followers.presentation.models.FollowersTabUiModel

internal class FollowerListItem(
    private val followers: List<FollowerUiModel>,
    private val tabUiModel: FollowersTabUiModel,
    private val onEvent: (FollowersEvent) -> Unit,
    private val selectedState: MutableState<Boolean>,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // The index must be in range; FollowersList only passes 0 until followers.size.
        val follower = followers[index]
        // First and last are found by equality against tabUiModel.followers rather than by index,
        // which lines up with the rows when that same list is passed as followers; a one-row list
        // gets both flags and rounds all four corners.
        val isContainerFirst = follower == tabUiModel.followers.firstOrNull()
        // Whether the row being composed is the last one
        val isContainerLast = follower == tabUiModel.followers.lastOrNull()

        // Only the outer corners of the first and last rows are rounded
        val containerShape = RoundedCornerShape(
            topStart = if (isContainerFirst) KdsTheme.componentSemantics.cornerRadius else KdsTheme.componentSemantics.borderRadius0,
            topEnd = if (isContainerFirst) KdsTheme.componentSemantics.cornerRadius else KdsTheme.componentSemantics.borderRadius0,
            bottomEnd = if (isContainerLast) KdsTheme.componentSemantics.cornerRadius else KdsTheme.componentSemantics.borderRadius0,
            bottomStart = if (isContainerLast) KdsTheme.componentSemantics.cornerRadius else KdsTheme.componentSemantics.borderRadius0,
        )

        // Both handlers are remembered keyed on onEvent and follower, so they are rebuilt only
        // when either changes.
        FollowerItem(
            followerUiModel = follower,
            onItemClick = remember(onEvent, follower) { FollowerClickAction(onEvent, follower) },
            onButtonClick = remember(onEvent, follower) { FollowerDetailClickAction(onEvent, follower) },
            modifier = Modifier
                .background(
                    color = KdsTheme.colorScheme.surface.container.primary.value,
                    shape = containerShape,
                ),
        )
    }
}
