/*
 * Renders rewards in a LazyColumn and overlays a fixed-height bar at the bottom of the same Box.
 * Reward clicks go straight to onClaimReward, and the bar's button calls onSelectLater. The list
 * and the bar share no state, only the SelectLaterBarHeight value that keeps them aligned.
 */
package casino.composables.reliablefreespins

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.tabletContentWidth
import com.selrinix.rewards.common.models.reward.Reward
import com.selrinix.rewards.common.ui.buttons.commonAction.CommonAction
import com.selrinix.rewards.common.ui.buttons.commonAction.CommonActionButton
import com.selrinix.ui.utils.UiText

/**
 * Scrollable reward list with a "select later" action pinned to the bottom.
 * The list's bottom padding matches the action bar's height so the last row
 * can scroll out from under it.
 */
@Composable
@Suppress("LongMethod")
fun RewardList(
    eligibilities: List<Reward>,
    onClaimReward: (Reward) -> Unit,
    onSelectLater: () -> Unit,
    modifier: Modifier,
) {
    // The Box draws its children in order, so the bar, declared second, paints over the list.
    // Swapping them would draw rows over the button.
    Box(modifier = modifier) {
        // Besides the bottom inset, rows get 16dp sides and a 24dp top. spacedBy puts 16dp only
        // between rows, so three rewards give two gaps.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(
                start = 16.dp,
                top = 24.dp,
                end = 16.dp,
                bottom = SelectLaterBarHeight,
            ),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // An empty eligibilities list renders no rows, but the bar still shows. Every row
            // receives the same onClaimReward callback.
            items(eligibilities) { reward ->
                RewardListItem(
                    reward = reward,
                    onClaimReward = onClaimReward,
                )
            }
        }

        // The opaque surface background hides rows scrolled behind the bar. BottomCenter pins it
        // to the Box's bottom edge whatever the list's scroll position.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(SelectLaterBarHeight)
                .background(KdsTheme.colors.surface.default)
                .align(Alignment.BottomCenter),
            contentAlignment = Alignment.Center,
        ) {
            // onSelectLater is passed through unchanged. The button's width is bounded by
            // TabletMaxContentWidth and inset by the theme's l spacing.
            CommonActionButton(
                CommonAction.Tertiary.Large,
                true,
                false,
                onSelectLater,
                Modifier
                    .tabletContentWidth(TabletMaxContentWidth)
                    .padding(horizontal = KdsTheme.spacing.l),
                text = UiText.ResourceText(R.string.rfs__select_later_caps),
            )
        }
    }
}
