/*
 * Renders the gameplay dialog's two actions, opt-out and update-amount, and works out each
 * button's enabled and loading flags from one OptOutState. GameplayActions picks a side-by-side or
 * a stacked layout from the device size. It passes the same state and click callbacks to both
 * button composables. The buttons only read the state and forward clicks; none of these functions
 * keeps state of its own.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.gameplay

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.betanojackpots.presentation.uimodels.OptOutState
import com.selrinix.casino.ui.composables.common.buttons.ActionButton
import com.selrinix.casino.ui.composables.common.buttons.CasinoButton
import com.selrinix.casino.ui.composables.common.applyThemeBorder
import com.selrinix.ui.utils.DeviceSizeUtils

@Composable
fun GameplayActions(
    state: OptOutState,
    onUpdateAmountClicked: () -> Unit,
    onOptOutClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This is checked on every composition, and it decides which of the two layouts below is
    // emitted; the button order differs between them.
    val isWideScreen = DeviceSizeUtils.isTabletOrWideLandscape(currentComposer)
    // Wide screens show the buttons side by side, otherwise they are stacked.
    if (isWideScreen) {
        // Opt-out comes first here. Each button has weight(1f), so the row is split equally after
        // the itemSpacing gap and both buttons keep the same width whatever their labels. The
        // caller's modifier is applied before the row's own width and border.
        Row(
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.semantics.itemSpacing),
            verticalAlignment = Alignment.Top,
            content = {
                OptOutButton(
                    state = state,
                    onOptOutClicked = onOptOutClicked,
                    modifier = Modifier
                        .weight(1f),
                )
                UpdateAmountButton(
                    state = state,
                    onUpdateAmountClicked = onUpdateAmountClicked,
                    modifier = Modifier
                        .weight(1f),
                )
            },
            modifier = modifier
                .fillMaxWidth()
                .applyThemeBorder(),
        )
    } else {
        // The stacked order is the reverse of the row: update-amount is on top and opt-out below,
        // each filling the column width.
        Column(
            verticalArrangement = Arrangement.spacedBy(KdsTheme.semantics.itemSpacing),
            horizontalAlignment = Alignment.Start,
            content = {
                UpdateAmountButton(
                    state = state,
                    onUpdateAmountClicked = onUpdateAmountClicked,
                    modifier = Modifier.fillMaxWidth(),
                )
                OptOutButton(
                    state = state,
                    onOptOutClicked = onOptOutClicked,
                    modifier = Modifier.fillMaxWidth(),
                )
            },
            modifier = modifier
                .fillMaxWidth()
                .applyThemeBorder(),
        )
    }
}

@Composable
fun OptOutButton(
    state: OptOutState,
    onOptOutClicked: () -> Unit,
    modifier: Modifier,
) {
    val text = stringResource(com.betano.sportsbook.R.string.casino_betano_jackpots___game_play_dialog_opt_out_button)
    val textColor = KdsTheme.colorScheme.text.neutral.primary

    // Opt-out is enabled only in AwaitingSelection and Ready. It is disabled in UpdatingAmount and
    // in any other state value, so it cannot be pressed while an amount update is running.
    val enabled = state == OptOutState.AwaitingSelection.INSTANCE || state == OptOutState.Ready.INSTANCE
    // The test tag is appended after the caller's modifier, so weight or fillMaxWidth from the
    // parent layout still applies.
    CasinoButton(
        text = text,
        contentColor = textColor,
        onClick = onOptOutClicked,
        modifier = modifier.testTag("betano_jackpots_opt_out_button"),
        enabled = enabled,
    )
}

@Composable
fun UpdateAmountButton(
    state: OptOutState,
    onUpdateAmountClicked: () -> Unit,
    modifier: Modifier,
) {
    val text = stringResource(com.betano.sportsbook.R.string.casino_betano_jackpots___game_play_dialog_update_amount_button)
    val textStyle = KdsTheme.semanticsB.button.regular

    // Update-amount is enabled only in Ready and UpdatingAmount. In AwaitingSelection it is
    // disabled while opt-out stays enabled.
    val enabled = state == OptOutState.Ready.INSTANCE || state == OptOutState.UpdatingAmount.INSTANCE
    // UpdatingAmount is the one state in which the button is both enabled and passed loading =
    // true.
    val loading = state == OptOutState.UpdatingAmount.INSTANCE

    ActionButton(
        text = text,
        textStyle = textStyle,
        onClick = onUpdateAmountClicked,
        modifier = modifier.testTag("betano_jackpots_update_amount_button"),
        enabled = enabled,
        loading = loading,
        isOutlined = false,
    )
}
