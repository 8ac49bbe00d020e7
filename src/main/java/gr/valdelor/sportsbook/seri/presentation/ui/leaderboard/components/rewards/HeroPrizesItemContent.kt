/*
 * Composes the content of a constraint layout: a title, an optional view-all control and up to
 * three reward cards in a row. Each invocation first writes the shared contentTracker, which
 * HeroPrizesMeasurePolicy reads, so that layout measures again after this recomposition. It then
 * records the scope's helpers hash, resets the scope and declares all constraints again. The title
 * and view-all control are pinned to the parent's top corners, and the row sits margin4dp below
 * the title across the full width. If this pass changes the helpers hash, onHelpersChanged runs as
 * a side effect.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.rewards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.bounceClick
import common.helpers.RewardsHelper
import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel
import gr.valdelor.sportsbook.seri.presentation.ui.base.composables.ViewAllItemKt

internal class HeroPrizesItemContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val title: String,
    private val hasMoreRewards: Boolean,
    private val switchLeaderboardPrizesDialogState: () -> Unit,
    private val margin4dp: Float,
    private val firstReward: RewardModel?,
    private val rewardsHelper: RewardsHelper,
    private val secondReward: RewardModel?,
    private val thirdReward: RewardModel?
) {
    @Composable
    operator fun invoke() {
        // Writing the tracker invalidates any measurement that read it, so the measure policy runs
        // again for the content composed below.
        contentTracker.value = Unit
        val scopeInstance = scope
        // This hash is captured before reset so that the comparison at the end can tell whether
        // this pass declared different helpers.
        val previousHelpersHashCode = scopeInstance.helpersHashCode
        // Clears the scope's state from the previous pass before the references and constraints
        // below are created again.
        scopeInstance.reset()
        scope.run {
            val (titleRef, leaderboardPrizeRef, viewAllRef) = createRefs()
            val textColor = KdsTheme.colorScheme.text.title.color
            val textStyle = KdsTheme.textSemantics.heading.title
            Text(
                text = title,
                modifier = Modifier.constrainAs(titleRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
                color = textColor,
                style = textStyle
            )
            // When there are no more rewards, no view-all control is composed and viewAllRef is
            // left unused. Otherwise a click on the control calls
            // switchLeaderboardPrizesDialogState.
            if (hasMoreRewards) {
                ViewAllItemKt.ViewAllItem(
                    0, currentComposer,
                    Modifier
                        .constrainAs(viewAllRef) {
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                        }
                        .bounceClick(onClick = switchLeaderboardPrizesDialogState)
                )
            }
            Row(
                modifier = Modifier.constrainAs(leaderboardPrizeRef) {
                    top.linkTo(titleRef.bottom, margin = margin4dp.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each reward is drawn only when it is non-null, so a missing second reward leaves
                // two evenly spaced cards. Padding comes after the size, so each card stays 98 by
                // 122 dp and its content gets 90 by 112 dp.
                firstReward?.let {
                    render(
                        reward = it,
                        rewardsHelper = rewardsHelper,
                        modifier = Modifier
                            .width(98.dp)
                            .height(122.dp)
                            .padding(start = 4.dp, top = 2.dp, end = 4.dp, bottom = 8.dp)
                    )
                }
                secondReward?.let {
                    render(
                        reward = it,
                        rewardsHelper = rewardsHelper,
                        modifier = Modifier
                            .width(98.dp)
                            .height(122.dp)
                            .padding(start = 4.dp, top = 2.dp, end = 4.dp, bottom = 8.dp)
                    )
                }
                thirdReward?.let {
                    render(
                        reward = it,
                        rewardsHelper = rewardsHelper,
                        modifier = Modifier
                            .width(98.dp)
                            .height(122.dp)
                            .padding(start = 4.dp, top = 2.dp, end = 4.dp, bottom = 8.dp)
                    )
                }
            }
        }
        // SideEffect runs only after this composition is applied, so the callback does not fire
        // for a pass that is discarded.
        if (previousHelpersHashCode != scope.helpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}
