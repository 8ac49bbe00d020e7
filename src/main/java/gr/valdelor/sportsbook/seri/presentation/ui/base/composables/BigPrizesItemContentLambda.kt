/*
 * Composes the content of a constraint layout: an optional title, an optional more-rewards button
 * and a centred column of prize details. Each call writes the content tracker, takes a hash of the
 * scope's helpers and resets the scope. It then recreates three references and constrains each
 * child. The title sits top-start, the button top-end, and the column spans the width below the
 * title, or below the button when the title is empty. At the end it compares the helper hash, and
 * if it differs it runs onHelpersChanged as a side effect after the composition is applied.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.base.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.raltefen.kds.appTheme
import com.selrinix.modifier.customClickable
import common.helpers.RewardsHelper
import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel

class BigPrizesItemContentLambda(
    val contentTracker: MutableState<Unit>,
    val scope: ConstraintLayoutScope,
    val onHelpersChanged: () -> Unit,
    val title: String,
    val titleColor: Color,
    val hasMoreRewards: Boolean,
    val switchTopPrizesDialogState: () -> Unit,
    val margin4dp: Float,
    val prize: RewardModel,
    val showToolTipInfo: () -> Unit,
    val rewardsHelper: RewardsHelper,
    val isSettledCampaign: Boolean,
    val shouldShowToolTip: Boolean
) {

    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // The hash is taken before reset so the check at the end can tell whether this composition
        // changed the scope's helpers.
        val helpersBefore = scope.helpersHashCode
        // Reset drops the references and helpers from the previous composition, so the three
        // references below are created anew each time.
        scope.reset()
        val scopeRefs = scope.createRefs()
        val titleRef: ConstrainedLayoutReference = scopeRefs.component1()
        val moreRef: ConstrainedLayoutReference = scopeRefs.component2()
        val rowRef: ConstrainedLayoutReference = scopeRefs.component3()

        val modifier = Modifier

        // An empty title composes no title child, although titleRef is still created and used
        // below.
        if (title.isNotEmpty()) {
            val titleStyle: TextStyle = appTheme().typography.titleStyle
            val modifierTitle = with(scope) {
                modifier.constrainAs(titleRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
            }

            Text(
                text = title,
                modifier = modifierTitle,
                color = titleColor,
                style = titleStyle
            )
        }

        if (hasMoreRewards) {
            val modifierMore = with(scope) {
                modifier.constrainAs(moreRef) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
            }

            // A click toggles the top-prizes dialog through the caller's callback and does not
            // touch any layout state here.
            MoreRewardsButton(
                modifierMore.customClickable(onClick = switchTopPrizesDialogState)
            )
        }
        val modifierRow = with(scope) {
            modifier.constrainAs(rowRef) {
                // The Float is wrapped directly as Dp, so margin4dp = 4f gives a 4.dp gap below
                // the title, or below the button's bottom when the title is empty.
                top.linkTo(if (title.isNotEmpty()) titleRef.bottom else moreRef.bottom, Dp(margin4dp))
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        }

        Column(
            modifier = modifierRow,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val prizeInfo = prize.settlementInfoData
            val fillModifier = modifier.fillMaxSize()

            // This copy fills the space but caps the height at 116.dp. Only this copy opens the
            // tooltip on click, while fillModifier stays unbounded and not clickable.
            val boundedModifier = modifier.fillMaxSize().heightIn(max = 116.dp)
            val tooltipModifier = boundedModifier.customClickable(onClick = showToolTipInfo)

            // All the text and amount fields come from the prize's settlement info, and
            // hasSettlementInfo is read from the same prize.
            PrizeDetails(
                fillModifier, tooltipModifier, prizeInfo.numOfWinners, prizeInfo.winnerText,
                prizeInfo.prizeAmount, prizeInfo.prizeText, prizeInfo.separator, true,
                prize, rewardsHelper,
                isSettledCampaign = isSettledCampaign,
                shouldShowToolTip = shouldShowToolTip,
                hasSettlementInfo = prize.hasSettlementInfo()
            )
        }

        if (scope.helpersHashCode != helpersBefore) {
            // SideEffect defers the callback until the composition is applied, so it never runs in
            // the middle of composing.
            SideEffect(onHelpersChanged)
        }
    }
}
