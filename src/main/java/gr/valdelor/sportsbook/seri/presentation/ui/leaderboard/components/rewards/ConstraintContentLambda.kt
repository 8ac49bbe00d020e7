/*
 * Composes the body of a reward card inside a ConstraintLayout scope: the price at the top, the
 * reward type under it and, for prize-pool rewards, a divider and a prize-pool label below that.
 * Each child is placed through a remembered constraint-block object from this package, keyed on
 * the reference it hangs from. The code reads scope.b before the children are emitted and compares
 * it afterwards, and when the value differs it schedules onHelpersChanged as a side effect.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.rewards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import common.helpers.RewardsHelper
import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel
import gr.valdelor.sportsbook.ui.composables.TextComposables

class ConstraintContentLambda(
    private val contentTracker: MutableState<Unit?>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val rewardModel: RewardModel,
    private val rewardPriceStyle: TextStyle,
    private val rewardsHelper: RewardsHelper,
    private val rewardTypeStyle: TextStyle,
    private val rewardPrizePoolStyle: TextStyle
) {

    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // This value is captured before scope.e() runs and before any child is emitted, so the
        // check at the end can tell whether composing them changed scope.b.
        val helpersHashCode = scope.b
        scope.e()
        with(scope) {
            // All four references are created on every run, but spreadLine and prizePoolText are
            // attached to children only when the reward is a prize pool.
            val (price, rewardType, spreadLine, prizePoolText) = createRefs()
            // Price hangs from the parent's top, and the singleton block needs no remember key.
            TextComposables.PlainText(
                modifier = Modifier.constrainAs(price, remember { ConstrainEndToParentLambda }),
                text = rewardModel.price,
                color = KdsTheme.colorScheme.text.neutral.primary,
                textAlign = TextAlign.Center,
                style = rewardPriceStyle
            )

            // Keying on price means a new ConstrainEndToAnchorLambda is built only when the price
            // reference changes; the type text sits under the price and is limited to one line.
            TextComposables.PlainText(
                modifier = Modifier.constrainAs(rewardType, remember(price) {
                    ConstrainEndToAnchorLambda(price)
                }),
                text = rewardsHelper.getRewardTypeText(rewardModel.rewardType),
                color = KdsTheme.colorScheme.text.neutral.primary,
                textAlign = TextAlign.Center,
                style = rewardTypeStyle,
                maxLines = 1,
            )

            // For other rewards only the price and type are emitted, so the card content ends
            // after the type text.
            if (rewardModel.isPrizePool()) {
                HorizontalDivider(
                    modifier = Modifier
                        .padding(top = 2.dp, bottom = 2.dp)
                        .background(KdsTheme.colorScheme.border.divider.primary, RectangleShape)
                        .constrainAs(spreadLine, remember(rewardType) {
                            // Keyed on rewardType, so the divider stays under the type text and
                            // spans from the parent's start with the helper-supplied width.
                            ConstrainSpreadToAnchorLambda(rewardType)
                        }),
                    color = KdsTheme.colorScheme.border.divider.primary
                )
                TextComposables.PlainText(
                    modifier = Modifier.constrainAs(prizePoolText, remember(spreadLine) {
                        // The label hangs from the divider's bottom, so it appears only beneath a
                        // drawn divider.
                        ConstrainTopToAnchorLambda(spreadLine)
                    }),
                    text = stringResource(R.string.rewards_classification_prize_pool),
                    color = KdsTheme.colorScheme.text.neutral.tertiary,
                    textAlign = TextAlign.Center,
                    style = rewardPrizePoolStyle,
                    maxLines = 1,
                )
            }
        }

        // onHelpersChanged is scheduled only when scope.b changed during this run, and SideEffect
        // runs it after the composition is applied rather than during composition.
        if (scope.b != helpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}
