/*
 * Renders the acca bonus ladder in the bet slip in one of four layouts, chosen by the model's
 * state. AccaLadder is the entry point: INCOMPLETE goes to onboarding, NORMAL to ExpandedLadder,
 * COMPACT to a ribbon with the amount, and COLLAPSED to CollapsedLadder. ExpandedLadder stacks
 * LadderDetails above LadderPrompt. LadderDetails shows the current ribbon, the upcoming
 * percentages, the final percentage behind a divider line and an optional info icon. LadderPrompt
 * shows the unlock text and the bonus amount. The collapsed layout fades its amount in using a
 * progress lambda that the caller supplies and that is read at draw time.
 */
package gr.valdelor.sportsbook.betslip.ui.accabonus

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betslip.presentation.model.AccaBonusUiModel
import com.selrinix.sportsbook.betslip.presentation.model.AccaBonusUiModel.AccaBonusUiModelState
import com.selrinix.sportsbook.betting_common.model.MaxAccaBonusState
import common.composables.bets.showAccaBonusPercentageStyled
import common.composables.bets.showAccaBonusRibbonWithAmount
import common.composables.bets.showAccaBonusRibbonWithPercentage

@Composable
internal fun LadderPrompt(
    nextPercentage: String?,
    bonusAmount: String?,
    state: MaxAccaBonusState?
) {
    // A non-null max state takes priority over the next percentage. With a max state set and
    // nextPercentage "15%", the max-payout unlock text is shown. With neither value, the prompt
    // shows no text.
    val promptText = when {
        state != null -> stringResource(R.string.betslip___acca_bonus_max_payout_unlock)
        nextPercentage != null -> stringResource(
            R.string.betslip___acca_bonus_ladder_next_percentage_unlock,
            nextPercentage
        )

        else -> ""
    }

    Row {
        Text(
            text = promptText,
            modifier = Modifier.testTag("betslip_acca_ladder_prompt"),
            color = KdsTheme.colorScheme.text.accaBonus.secondary,
            style = KdsTheme.semanticsLocalB.body.small
        )
        // The weighted spacer takes up the remaining width, so the amount sits at the row's end.
        Spacer(modifier = Modifier.weight(1f))

        // When the amount is null it is left out entirely, and only the prompt remains.
        bonusAmount?.let {
            Text(
                text = it,
                modifier = Modifier.testTag("betslip_acca_ladder_amount"),
                color = KdsTheme.colorScheme.text.accaBonus.primary,
                style = KdsTheme.semanticsLocalB.body.small
            )
        }
    }
}

@Composable
internal fun LadderDetails(
    model: AccaBonusUiModel,
    onInfoClick: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        showAccaBonusRibbonWithPercentage(model.percentage, model.maxState)

        // Upcoming steps are hidden once the maximum payout is reached. Each step gets a small
        // leading spacer, and a null list draws nothing.
        if (model.maxState != MaxAccaBonusState.MAX_PAYOUT_REACHED) {
            model.nextPercentages?.forEach { percentage ->
                Spacer(modifier = Modifier.width(KdsTheme.semanticsLocal.small))
                showAccaBonusPercentageStyled(
                    percentage,
                    isSmall = false,
                )
            }
        }

        // The last percentage is not shown once the maximum payout is reached
        val lastPercentage =
            if (model.maxState != MaxAccaBonusState.MAX_PAYOUT_REACHED) model.lastPercentage else null

        // The weighted divider line fills the gap between the intermediate steps and the final
        // percentage, so the last step sits at the end of the row.
        if (lastPercentage != null) {
            Spacer(
                modifier = Modifier
                    .padding(horizontal = KdsTheme.semanticsLocal.small)
                    .height(KdsTheme.textSemantics.dividerThickness)
                    .weight(1f)
                    .background(KdsTheme.colorScheme.surface.accaBonus.ladder.line, RectangleShape)
            )
            showAccaBonusPercentageStyled(
                percentage = lastPercentage,
                isSmall = false,
            )
        } else {
            // With no last percentage, a plain weighted spacer still pushes the info icon to the
            // end of the row.
            Spacer(modifier = Modifier.weight(1f))
        }

        // The icon is drawn only when a click handler is supplied, and it has no content
        // description.
        if (onInfoClick != null) {
            Icon(
                painter = painterResource(R.drawable.ic_info_icon),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = KdsTheme.semanticsLocal.small)
                    .clickable(onClick = onInfoClick)
                    .testTag("betslip_acca_ladder_info_icon"),
                tint = KdsTheme.colorScheme.icon.info.primary
            )
        }
    }
}

@Composable
internal fun AccaLadder(
    accaBonusUiModel: AccaBonusUiModel,
    onInfoClick: (() -> Unit)?,
    modifier: Modifier?,
    progressProvider: () -> Float = { 0f }
) {
    when (accaBonusUiModel.state) {
        AccaBonusUiModelState.INCOMPLETE -> {
            // An incomplete ladder renders only for a generic promotion or when there is a next
            // percentage to unlock. Otherwise this branch draws nothing.
            if (accaBonusUiModel.isGenericPromotion || accaBonusUiModel.nextPercentage != null) {
                renderOnboarding(
                    modifier = modifier,
                    nextPercentage = accaBonusUiModel.nextPercentage ?: "",
                    lastPercentage = accaBonusUiModel.lastPercentage,
                    onInfoClick = onInfoClick,
                    isGenericMessage = accaBonusUiModel.isGenericPromotion
                )
            }
        }

        AccaBonusUiModelState.NORMAL -> {
            // Null modifiers fall back to the default Modifier, because the inner layouts need a
            // non-null value.
            ExpandedLadder(accaBonusUiModel, onInfoClick, modifier ?: Modifier)
        }

        AccaBonusUiModelState.COMPACT -> {
            // The compact state is a single ribbon that combines the percentage, the max state and
            // the formatted bonus amount.
            showAccaBonusRibbonWithAmount(
                percentage = accaBonusUiModel.percentage,
                state = accaBonusUiModel.maxState,
                amount = accaBonusUiModel.getFormattedBonusAmount(),
                modifier = (modifier ?: Modifier).testTag("betslip_acca_ladder_compact"),
                style = KdsTheme.semanticsLocalB.body.small.copy(
                    color = KdsTheme.colorScheme.text.accaBonus.primary
                )
            )
        }

        AccaBonusUiModelState.COLLAPSED -> {
            CollapsedLadder(accaBonusUiModel, modifier ?: Modifier, progressProvider)
        }
    }
}

@Composable
internal fun CollapsedLadder(
    model: AccaBonusUiModel,
    modifier: Modifier,
    progressProvider: () -> Float
) {
    // An empty formatted amount is treated as absent. In that case no trailing text is drawn, and
    // the ladder is told not to show an amount.
    val amount = model.bonusAmountFormatted.takeIf { it.isNotEmpty() }
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.testTag("betslip_acca_ladder_collapsed")
    ) {
        // Weight 1 lets the ladder take the space left before the amount. The ladder shows its
        // amount only when one exists and no max state is set.
        CollapsedAccaLadder(
            model = model,
            shouldShowLadderAmount = amount != null && model.maxState == null,
            modifier = Modifier.weight(1f),
            progressProvider = progressProvider
        )
        amount?.let {
            // Alpha is read inside graphicsLayer, so a changing progress value only redraws and
            // does not recompose. A progress of 0 makes the text invisible and 1 shows it fully.
            // AccaLadder's default provider returns 0f.
            Text(
                text = it,
                modifier = Modifier
                    .testTag("betslip_acca_ladder_amount")
                    .graphicsLayer { alpha = progressProvider() },
                color = KdsTheme.colorScheme.text.highlighted,
                softWrap = false,
                maxLines = 1,
                style = KdsTheme.semanticsLocalB.body.small
            )
        }
    }
}

@Composable
internal fun ExpandedLadder(
    model: AccaBonusUiModel,
    onInfoClick: (() -> Unit)?,
    modifier: Modifier
) {
    // Medium spacing separates the details row from the prompt row.
    Column(
        verticalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.medium),
        modifier = modifier.testTag("betslip_acca_ladder")
    ) {
        LadderDetails(
            model = model,
            onInfoClick = onInfoClick,
        )

        LadderPrompt(
            nextPercentage = model.nextPercentage,
            bonusAmount = model.getFormattedBonusAmount(),
            state = model.maxState
        )
    }
}
