/*
 * Builds a withdraw dialog card from a WithdrawDialogState and shows it inside an AnimatedDialog.
 * The card stacks a close icon over a centred column that holds an optional icon, a title, an
 * optional message and up to two action buttons. Each optional part comes from a nullable state
 * field and is left out when that field is null. One onDismiss callback serves the close icon, the
 * secondary button and the dialog's dismiss request. Only the primary button has its own callback.
 * Colours, spacing, typography and icon sizes all come from KdsTheme.
 */
package telnoFen.common.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.utils.stringResource
import telnoFen.common.domain.model.WithdrawDialogState
import com.selrinix.rewards.common.ui.buttons.commonAction.CommonActionButton
import com.selrinix.rewards.common.ui.modals.AnimatedDialog

/**
 * The modifier has no default, so every caller must pass one. It is applied to the outer Box
 * before the background and padding, so any size the caller sets covers the whole rounded card.
 */
@Composable
fun TelnoFenCard(
    state: WithdrawDialogState,
    onPrimaryClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier,
) {
    // In a Box, later children draw above earlier ones, so the column is drawn over the close icon
    // wherever the two overlap.
    Box(
        modifier = modifier
            .background(
                color = KdsTheme.getColorScheme().surface.container.primary.color,
                shape = RoundedCornerShape(KdsTheme.getComponentSemantics().cornerRadius)
            )
            .padding(KdsTheme.getSemanticsLocal().xs),
        contentAlignment = Alignment.Center,
    ) {
        // Close button pinned to the top-end corner
        Icon(
            painter = painterResource(R.drawable.ic_prisma_close),
            contentDescription = null,
            modifier = Modifier
                .size(KdsTheme.getTextSemantics().iconMedium)
                .padding(KdsTheme.getSemanticsLocal().xs)
                .align(Alignment.TopEnd)
                .clickable(onClick = onDismiss),
            tint = KdsTheme.getColorScheme().icon.neutral.primary
        )
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(
                    start = KdsTheme.getSemanticsLocal().m,
                    top = KdsTheme.getSemanticsLocal().l,
                    end = KdsTheme.getSemanticsLocal().m,
                    bottom = KdsTheme.getSemanticsLocal().s,
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This xxs spacer and the m spacer below are always laid out. When there is no icon,
            // the title still sits xxs plus m below the column's top padding.
            Spacer(modifier = Modifier.height(KdsTheme.getSemanticsLocal().xxs))
            // When iconRes is null, no icon is drawn and no space is reserved for it.
            state.iconRes?.let {
                Icon(
                    painter = painterResource(it),
                    contentDescription = null,
                    modifier = Modifier.size(KdsTheme.getTextSemantics().iconLarge),
                    tint = KdsTheme.getColorScheme().icon.neutral.secondary
                )
            }
            Spacer(modifier = Modifier.height(KdsTheme.getSemanticsLocal().m))
            Text(
                text = state.titleRes.stringResource(),
                color = KdsTheme.getColorScheme().text.neutral.primary,
                textAlign = TextAlign.Center,
                style = KdsTheme.getTypography().headline.medium,
            )
            // The spacer sits inside the let, so a missing message leaves no extra s gap between
            // the title and the buttons.
            state.messageRes?.let {
                Spacer(modifier = Modifier.height(KdsTheme.getSemanticsLocal().s))
                Text(
                    text = it.stringResource(),
                    color = KdsTheme.getColorScheme().text.neutral.secondary,
                    textAlign = TextAlign.Center,
                    style = KdsTheme.getTypography().body.small,
                )
            }
            // This xl gap is always added, even when both actions are null and the row below stays
            // empty.
            Spacer(modifier = Modifier.height(KdsTheme.getSemanticsLocal().xl))
            Row(
                horizontalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().s),
            ) {
                // Each button gets weight 1f. When both buttons are present, they share the row
                // width equally after the s spacing. A lone button takes all the width the row
                // has.
                state.primaryAction?.let {
                    // The button is disabled when the action's clickable flag is false. It shows a
                    // spinner when spinnerVisible is true.
                    CommonActionButton(
                        buttonColors = it.colors,
                        enabled = it.clickable,
                        loading = it.spinnerVisible,
                        onClick = onPrimaryClick,
                        modifier = Modifier.weight(1f),
                        text = it.text,
                        leadingIcon = it.leadingIconResId,
                    )
                }
                // The secondary button calls onDismiss, not a separate handler. Tapping it does
                // the same as the close icon or the dialog's own dismiss request.
                state.secondaryAction?.let {
                    CommonActionButton(
                        buttonColors = it.colors,
                        enabled = it.clickable,
                        loading = it.spinnerVisible,
                        onClick = onDismiss,
                        modifier = Modifier.weight(1f),
                        text = it.text,
                        leadingIcon = it.leadingIconResId,
                    )
                }
            }
        }
    }
}

/**
 * Wraps TelnoFenCard in a ModalDialog. The modifier parameter is passed on to the card, so
 * callers can size, pad or tag it.
 */
@Composable
fun TelnoFenModal(
    state: WithdrawDialogState,
    visible: Boolean,
    onLeadingCtaClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) = AnimatedDialog(
    showDialog = visible,
    onDismissRequest = onDismiss,
    content = {
        TelnoFenCard(
            state = state,
            onPrimaryClick = onLeadingCtaClick,
            onDismiss = onDismiss,
            modifier = modifier,
        )
    }
)
