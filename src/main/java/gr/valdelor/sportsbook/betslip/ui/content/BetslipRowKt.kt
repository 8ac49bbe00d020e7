/*
 * Draws one betslip row in Compose: an optional acca bonus ladder above a bordered card that holds
 * the bet name and odds, a stake field and a numeric keyboard, plus a small token icon for a
 * stake. Stake, keyboard visibility and bonus data come in as provider lambdas that are only
 * invoked inside the child composable that needs them. Taps on the stake field go to the row's
 * onClick, and key presses go out through onKeyboardEvent, so the caller owns all the state.
 */
@file:JvmName("BetslipRowKt")

package gr.valdelor.sportsbook.betslip.ui.content

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betslip.presentation.model.AccaBonusUiModel
import com.selrinix.sportsbook.betting_common.model.OddsMovement
import gr.valdelor.sportsbook.betslip.ui.accabonus.AccaLadder
import gr.valdelor.sportsbook.betslip.ui.content.stake.BetslipKeyboard
import gr.valdelor.sportsbook.betslip.ui.content.stake.BetslipKeyboardCaretPosition
import gr.valdelor.sportsbook.betslip.ui.content.stake.BetslipKeyboardData
import gr.valdelor.sportsbook.betslip.ui.content.BetslipStakeSection
import gr.valdelor.sportsbook.betslip.ui.state.amounts.BetslipBetStake

@Composable
fun AccaBonusSection(accaBonusUiModelProvider: () -> AccaBonusUiModel?, onAccaBonusInfoClicked: () -> Unit) {
    // The provider is read on each composition, and a null model draws nothing, not even the
    // padding.
    accaBonusUiModelProvider.invoke()?.let { accaBonusUiModel ->
        AccaLadder(
            accaBonusUiModel = accaBonusUiModel,
            onInfoClick = onAccaBonusInfoClicked,
            modifier = Modifier.padding(KdsTheme.getSemanticsLocal().itemSpacing),
        )
    }
}

@Composable
fun BetslipItem(
    betName: String,
    betOdds: String,
    isEnabled: Boolean,
    isSelected: Boolean,
    accaBonusUiModelProvider: () -> AccaBonusUiModel?,
    onAccaBonusInfoClicked: () -> Unit,
    keyboardData: BetslipKeyboardData,
    stakeProvider: () -> BetslipBetStake,
    keyboardVisibilityProvider: () -> Boolean,
    onKeyboardEvent: (String) -> Unit,
    onClick: () -> Unit,
    modifier: Modifier?,
    isLive: Boolean,
    amount: Long,
    movement: OddsMovement?,
) {
    // Shared by the outer background, the card background and the card border
    val shape = RoundedCornerShape(KdsTheme.getShapesLocal().cornerRadius)
    // A null modifier throws NullPointerException here, so callers must pass one. This outer
    // column uses the secondary card colour, so the ladder sits on it above the primary-coloured
    // card.
    Column(modifier = modifier!!.background(KdsTheme.getColors().background.card.secondary.color, shape)) {
        AccaBonusSection(accaBonusUiModelProvider, onAccaBonusInfoClicked)

        // animateContentSize comes first so that the background, border and padding follow the
        // animated size when the keyboard below appears or disappears.
        Column(
            modifier = Modifier
                .animateContentSize()
                .fillMaxWidth()
                .background(KdsTheme.getColors().background.card.primary.color, shape)
                .border(
                    color = KdsTheme.getColors().border.card.color,
                    width = KdsTheme.getShapesLocal().borderWidth,
                    shape = shape,
                )
                .padding(
                    top = KdsTheme.getSemanticsLocal().contentPadding,
                    bottom = KdsTheme.getSemanticsLocal().contentPadding,
                    start = KdsTheme.getSemanticsLocal().contentPadding,
                    end = KdsTheme.getSemanticsLocal().contentPadding,
                )
        ) {
            Row(
                modifier = Modifier.padding(start = KdsTheme.getSemanticsLocal().startPadding),
                horizontalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().itemSpacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weights 2.3 and 1 split the row width left after spacing between the text and
                // the stake field. For example, 330dp gives about 230dp for the name and odds and
                // 100dp for the stake.
                BoxWithConstraints(modifier = Modifier.weight(2.3f)) {
                    Column {
                        // A long bet name wraps to a second line and is then cut with an ellipsis.
                        BasicText(
                            text = betName,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis,
                        )
                        BasicText(text = betOdds)
                    }
                }

                // The stake field is passed as not editable, and its focus callback is the row's
                // onClick, so the digits themselves come from the keyboard below.
                BetslipStakeSection(
                    stakeProvider = stakeProvider,
                    keyboardVisibilityProvider = keyboardVisibilityProvider,
                    onStakeFocus = onClick,
                    isEditable = false,
                    modifier = Modifier.weight(1f),
                    isLive = isLive,
                )
            }

            // The keyboard reads keyboardVisibilityProvider itself, and the caret is always placed
            // at the end of the stake.
            BetslipKeyboard(
                keyboardVisibilityProvider = keyboardVisibilityProvider,
                data = keyboardData,
                onKeyboardEvent = onKeyboardEvent,
                caret = BetslipKeyboardCaretPosition.END,
                modifier = null,
            )
        }
    }
}

@Composable
fun StakeStatusIcon(stakeProvider: () -> BetslipBetStake, isLoadingProvider: () -> Boolean) {
    val stake = stakeProvider.invoke()
    val isLoading = isLoadingProvider.invoke()

    // The icon needs a user-visible token type, and then either a positive stake or a load in
    // progress. For example, a zero stake shows the icon while loading and hides it once loading
    // ends.
    if (stake.tokenType.isVisibleToUser && (stake.isPositive || isLoading)) {
        Image(
            painter = painterResource(stake.tokenType.getIcon()),
            contentDescription = null,
            modifier = Modifier.size(KdsTheme.getSizesLocal().iconSize),
        )
    }
}
