/*
 * Lays out the betslip footer. An animated sticky acca bonus banner sits on top, over a
 * secondary-background column holding a divider, an optional token card, the amounts, an optional
 * acca ladder and the action button, in that order. The composable holds no state of its own and
 * only routes the callbacks to the child that raises them. StickyAccaBonus keeps the last non-null
 * model so its fade-out can still draw content after the provider returns null.
 */
@file:JvmName("BetslipFooterKt")

package gr.valdelor.sportsbook.betslip.ui.footer

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.selrinix.sportsbook.betslip.presentation.model.AccaBonusUiModel
import com.raltefen.kds.KdsTheme
import gr.valdelor.sportsbook.betslip.ui.accabonus.AccaLadder
import common.composables.betslipToken.BetslipTokenCard
import common.composables.betslipToken.BetslipTokenState

@Composable
fun BetslipFooter(
    stickyAccaBonusUiModelProvider: () -> AccaBonusUiModel?,
    accaBonus: AccaBonusUiModel?,
    onSinglesPromoInfoClicked: () -> Unit,
    amountsData: BetslipAmountsData,
    tokenState: BetslipTokenState,
    buttonData: BetslipFooterButtonData,
    onFlexBetEvent: (flexBetEventType: FlexBetEventType) -> Unit,
    onTokenEvent: (FreeBetType) -> Unit,
    onPlaceClick: () -> Unit,
    onUpdateClick: () -> Unit,
    onQuickDepositClick: () -> Unit,
) = Column(
    modifier = Modifier
        .background(KdsTheme.colorScheme.background.primary.raised.value),
    verticalArrangement = Arrangement.Bottom,
    horizontalAlignment = Alignment.CenterHorizontally
) {

    // The provider lambda is invoked inside StickyAccaBonus, so the sticky model is read there and
    // not in BetslipFooter's own body.
    StickyAccaBonus(stickyAccaBonusUiModelProvider)

    Column(
        modifier = Modifier
            .background(KdsTheme.colorScheme.background.secondary.base.value),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HorizontalDivider(color = KdsTheme.colorScheme.border.divider.value)

        // The token card is skipped entirely when tokenModel is empty.
        if (tokenState.tokenModel.isNotEmpty()) {
            BetslipTokenCard.Card(
                state = tokenState,
                modifier = Modifier.padding(
                    horizontal = KdsTheme.componentSemantics.horizontalPadding,
                    vertical = KdsTheme.componentSemantics.verticalPadding,
                ),
                onTokenEvent = onTokenEvent
            )
        }

        BetslipAmounts(
            amountsData,
            onFlexBetEvent = onFlexBetEvent
        )

        // No ladder is shown when accaBonus is null.
        accaBonus?.let {
            // Padding comes before the background, which insets the rounded accent box from the
            // footer edges. The second padding then insets the ladder content inside that box.
            AccaLadder(
                accaBonusUiModel = it,
                onInfoClick = onSinglesPromoInfoClicked,
                modifier = Modifier
                    .padding(horizontal = KdsTheme.componentSemantics.horizontalPadding)
                    .background(
                        KdsTheme.colorScheme.background.primary.accent.value,
                        RoundedCornerShape(KdsTheme.radius.large)
                    )
                    .padding(horizontal = KdsTheme.componentSemantics.horizontalPadding),
            )
        }

        BetslipFooterButton(
            buttonData = buttonData,
            onPlaceClick = onPlaceClick,
            onUpdateClick = onUpdateClick,
            onQuickDepositClick = onQuickDepositClick,
            modifier = Modifier.padding(horizontal = KdsTheme.componentSemantics.horizontalPadding),
        )
    }
}

/**
 * Shows the sticky bonus with a fade, keyed on whether the provider currently returns a model. If
 * the first model is null, lastModel starts null until a non-null model arrives.
 */
@Composable
fun StickyAccaBonus(
    stickyAccaBonusUiModelProvider: () -> AccaBonusUiModel?,
) {
    val model = stickyAccaBonusUiModelProvider()
    // Keeps the last non-null model so the exit animation still has content to show
    val lastModel = remember { mutableStateOf(model) }
    // This runs on every composition. A non-null model overwrites the stored one, while null
    // leaves the previous model in place.
    model?.let { lastModel.value = it }

    // Visibility follows the current model, but the content reads lastModel. For example, if the
    // model goes from X to null, fadeOut still renders X until the animation ends.
    AnimatedVisibility(model != null, enter = fadeIn(), exit = fadeOut()) {
        StickyAccaBonusContent(lastModel)
    }
}
