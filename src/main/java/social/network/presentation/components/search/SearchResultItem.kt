/*
 * Renders one search result as a rounded card inside a column tagged with the result's id. A
 * spacer is added above the card only when it is the first item. The isFirst and isLast flags
 * choose which corners get the outer radius, so consecutive items read as one grouped block. Two
 * remembered objects built from onEvent and the result are passed to FollowerItem together with
 * the result.
 */
package social.network.presentation.components.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import arena.presentation.components.markets.DispatchingAction
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.timer.ActionThunk
import social.followers.presentation.models.FollowerUiModel
import social.network.presentation.SocialNetworkEvent
import social.ui.components.followers.FollowerItem

@Composable
fun renderSearchResultItem(
    result: FollowerUiModel,
    isFirst: Boolean,
    isLast: Boolean,
    onEvent: (SocialNetworkEvent) -> Unit
) {
    Column(
        modifier = Modifier.testTag("searchResultItem-${result.id}")
    ) {
        // Only the first item gets this spacing, so the list has a gap at its top and later cards
        // sit directly under the previous one.
        if (isFirst) {
            Spacer(Modifier.height(KdsTheme.spacing.itemSpacing))
        }
        
        val backgroundColor = KdsTheme.colorScheme.surfaces().container.primary.color
        
        // Only the top of the first item and the bottom of the last item get the outer radius.
        val topStartCornerRadius = if (isFirst) KdsTheme.componentSemantics.outerCornerRadius else KdsTheme.componentSemantics.innerCornerRadius
        val topEndCornerRadius = if (isFirst) KdsTheme.componentSemantics.outerCornerRadius else KdsTheme.componentSemantics.innerCornerRadius
        // In a single-item list, isFirst and isLast are both true, so all four corners take the
        // outer radius. A middle item gets the inner radius on all four corners.
        val bottomEndCornerRadius = if (isLast) KdsTheme.componentSemantics.outerCornerRadius else KdsTheme.componentSemantics.innerCornerRadius
        val bottomStartCornerRadius = if (isLast) KdsTheme.componentSemantics.outerCornerRadius else KdsTheme.componentSemantics.innerCornerRadius
        
        Box(
            modifier = Modifier
                .background(
                    color = backgroundColor,
                    shape = RoundedCornerShape(topStartCornerRadius, topEndCornerRadius, bottomEndCornerRadius, bottomStartCornerRadius)
                )
        ) {
            // Both objects are remembered with onEvent and result as keys. They are rebuilt only
            // when one of those changes, not on every recomposition.
            val followAction = remember(onEvent, result) {
                DispatchingAction(onEvent, result, 21)
            }
            val unfollowAction = remember(onEvent, result) {
                ActionThunk(onEvent, result, 12)
            }
            
            FollowerItem(result, followAction, unfollowAction)
        }
    }
}
