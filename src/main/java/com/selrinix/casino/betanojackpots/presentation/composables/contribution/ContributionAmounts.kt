/*
 * Renders a row of selectable contribution amount chips that behave as one radio group. The list
 * composable gives the chips equal widths and passes a tap on any chip to onAmountSelected with
 * that chip's model. Each chip only reads isSelected and formattedAmount, so the caller holds the
 * selection state. The highlight moves only when updated models come back in.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.contribution

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotsContributionAmountUiModel

@Suppress("FunctionName")
@Composable
fun BetanoJackpotsContributionAmounts(
    amounts: ArrayList<BetanoJackpotsContributionAmountUiModel>,
    enabled: Boolean,
    onAmountSelected: (BetanoJackpotsContributionAmountUiModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // selectableGroup marks the chips as one group for accessibility services, which matches the
    // RadioButton role each chip declares.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = KdsTheme.semantics.spacingMd, bottom = KdsTheme.semantics.spacingXl)
            .selectableGroup()
            .testTag("betano_jackpots_contribution_amounts"),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.semantics.spacingSm),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) splits the row equally: with three amounts, each chip gets a third of the
        // width minus the spacing. An empty list still draws the padded row. The index in each
        // test tag follows list order.
        amounts.forEachIndexed { index, amount ->
            BetanoJackpotsContributionAmount(
                amount = amount,
                enabled = enabled,
                onClick = { onAmountSelected(amount) },
                modifier = Modifier
                    .weight(1f)
                    .testTag("betano_jackpots_contribution_amount_$index"),
            )
        }
    }
}

@Suppress("FunctionName")
@Composable
fun BetanoJackpotsContributionAmount(
    amount: BetanoJackpotsContributionAmountUiModel,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius)
    // enabled has no effect on colour, so a disabled chip still shows its selected or unselected
    // background.
    val background = if (amount.isSelected) {
        KdsTheme.colorScheme.chip.background.selected
    } else {
        KdsTheme.colorScheme.chip.background.unselected
    }
    // When isSelected flips, the colour moves to the new value through a 60 ms linear tween
    // instead of snapping.
    val animatedBackground = animateColorAsState(
        targetValue = background,
        animationSpec = tween(durationMillis = 60, easing = LinearEasing),
    )
    // clip comes before background and selectable, so both the fill and the press indication stay
    // inside the rounded shape. padding comes after selectable, so the whole chip, padding
    // included, is the touch target. With enabled false, taps are ignored but the selected state
    // is still reported.
    Box(
        modifier = modifier
            .height(KdsTheme.sizes.controlHeight)
            .clip(shape)
            .background(animatedBackground.value, shape)
            .border(KdsTheme.componentSemantics.borderWidth, KdsTheme.colorScheme.border.neutral.subtle, shape)
            .selectable(
                selected = amount.isSelected,
                enabled = enabled,
                role = Role.RadioButton,
                onClick = onClick,
            )
            .padding(horizontal = KdsTheme.semantics.spacingSm),
        contentAlignment = Alignment.Center,
    ) {
        // Long amounts are cut to one line with an ellipsis, so the chip stays at the fixed
        // control height.
        Text(
            text = amount.formattedAmount,
            style = KdsTheme.typography.label.medium,
            textAlign = TextAlign.Center,
            color = KdsTheme.colorScheme.text.neutral.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
