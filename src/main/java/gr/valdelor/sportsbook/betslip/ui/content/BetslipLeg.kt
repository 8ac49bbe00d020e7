package gr.valdelor.sportsbook.betslip.ui.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import gr.valdelor.sportsbook.betslip.model.BetslipBetBuilderLegItemUiModel
import gr.valdelor.sportsbook.betslip.model.BetslipItem
import gr.valdelor.sportsbook.betslip.model.BetslipSimpleLegItemUiModel
import gr.valdelor.sportsbook.betslip.ui.content.stake.BetslipKeyboardData

/**
 * Leg inside betslip
 *
 * @param leg leg data
 * @param keyboardData data for stake keyboard
 * @param activeKeyboardProvider provides the active stake keyboard state
 * @param betStakesProvider provides the stakes of the leg
 * @param liveScoresProvider provides the live scores of the leg
 * @param isEditable leg in edit state
 * @param isEnabled enabled state
 * @param onLegClicked on leg clicked callback
 * @param onStakeClicked on stake clicked callback
 * @param onKeyboardEvent on stake keyboard event callback
 * @param onDeleteLeg on leg delete clicked callback
 * @param onDeleteBetBuilderSelection on delete single selection from bet builder
 * @param onSuperkombiGroupChangeClicked on change group for superkombi
 * @param onBankerToggled on banker toggled callback
 * @param modifier leg modifier
 * @param isLoading show loading state
 * @param onOdds on odds clicked callback
 * @param onInfo on bet builder availability clicked
 */
@Composable
fun BetslipLeg(
    leg: BetslipItem,
    keyboardData: BetslipKeyboardData,
    activeKeyboardProvider: (Leg?) -> Boolean,
    betStakesProvider: (Leg?) -> String?,
    liveScoresProvider: (Leg?) -> Any?,
    isEditable: Boolean,
    isEnabled: Boolean,
    onLegClicked: (Leg?) -> Unit,
    onStakeClicked: (Leg?) -> Unit,
    onKeyboardEvent: (StakesEvent?, Leg?) -> Unit,
    onDeleteLeg: (BetslipItem?, Leg?) -> Unit,
    onDeleteBetBuilderSelection: (Leg?, String?) -> Unit,
    onSuperkombiGroupChangeClicked: (MktGroup?, Leg?) -> Unit,
    onBankerToggled: () -> Unit,
    modifier: Modifier?,
    isLoading: Boolean,
    onOdds: ((Leg?) -> Unit)?,
    onInfo: (() -> Unit)?,
) {
    // Every BetslipItem kind handled here needs its own branch; a kind not listed here renders
    // nothing, because the when is used as a statement and has no else.
    when (leg) {
        is BetslipSimpleLegItemUiModel -> {
            // The overlay only shows while relatedBet is non-null. Delete passes the item itself
            // with a null Leg.
            LegWithErrorIndicator(
                indicator = leg.indicator,
                isOverlayVisible = leg.relatedBet != null,
                onDelete = remember(onDeleteLeg, leg) { { onDeleteLeg(leg, null) } },
                modifier = modifier
            ) {

                // Simple legs don't take isEnabled, onOdds or onInfo; those only go to the bet
                // builder section below.
                BetslipContentComposable(
                    leg = leg,
                    isEditable = isEditable,
                    isLoading = isLoading,
                    onLegClicked = onLegClicked,
                    liveScoresProvider = liveScoresProvider,
                    onDeleteLeg = onDeleteLeg,
                    onBankerToggled = onBankerToggled,
                    betStakesProvider = betStakesProvider,
                    onStakeClicked = onStakeClicked,
                    onKeyboardEvent = onKeyboardEvent,
                    activeKeyboardProvider = activeKeyboardProvider,
                    keyboardData = keyboardData
                )
            }
        }

        is BetslipBetBuilderLegItemUiModel -> {
            // The bet builder branch wraps its content the same way, but also forwards
            // single-selection deletion, odds and info callbacks.
            LegWithErrorIndicator(
                indicator = leg.indicator,
                isOverlayVisible = leg.relatedBet != null,
                onDelete = remember(onDeleteLeg, leg) { { onDeleteLeg(leg, null) } },
                modifier = modifier
            ) {

                BetslipStakeSection(
                    betItem = leg,
                    isEditable = isEditable,
                    isEnabled = isEnabled,
                    isLoading = isLoading,
                    keyboardData = keyboardData,
                    onLegClicked = onLegClicked,
                    liveScoresProvider = liveScoresProvider,
                    onDeleteSelection = onDeleteBetBuilderSelection,
                    onDelete = onDeleteLeg,
                    onBankerToggled = onBankerToggled,
                    betStakesProvider = betStakesProvider,
                    onStakeClicked = onStakeClicked,
                    onKeyboardEvent = onKeyboardEvent,
                    activeKeyboardProvider = activeKeyboardProvider,
                    onOdds = onOdds,
                    onInfo = onInfo
                )
            }
        }

        is BetslipItem.SuperkombiItem -> {
            // Superkombi legs skip LegWithErrorIndicator, so they get no error indicator or
            // related-bet overlay here.
            renderLeg(
                betItem = leg,
                isEditable = isEditable,
                isEnabled = isEnabled,
                isLoading = isLoading,
                liveScoresProvider = liveScoresProvider,
                onLegClicked = onLegClicked,
                onDeleteBetBuilderSelection = onDeleteBetBuilderSelection,
                onDeleteLeg = remember(onDeleteLeg){({ onDeleteLeg(null, it) })},
                onBankerToggled = onBankerToggled,
                onSuperkombiGroupChangeClicked = onSuperkombiGroupChangeClicked,
                modifier = modifier
            )
        }
    }
}
