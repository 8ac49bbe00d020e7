/*
 * Lays out the join and skip buttons of a jackpots sheet and maps a single SubmissionState onto
 * their enabled and loading flags. On tablets or in wide landscape the two buttons sit side by
 * side at equal widths, with skip first. Otherwise they stack at full width with join on top. Both
 * buttons read the same state, so their flags change together as the state moves between selection
 * and submission.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.betanojackpots.presentation.uimodels.SubmissionState
import com.selrinix.casino.ui.composables.common.buttons.ActionButton
import com.selrinix.casino.ui.composables.common.buttons.CasinoButton
import com.selrinix.casino.ui.composables.common.sheetButtonsPadding
import com.selrinix.ui.utils.DeviceSizeUtils

/**
 * Labels and callbacks are passed straight to the buttons. modifier applies only to the outer
 * container, while each button gets its own weight or full width.
 */
@Composable
fun JackpotsSheetButtonRow(
    joinLabel: String,
    skipLabel: String,
    state: SubmissionState,
    onJoinClicked: () -> Unit,
    onSkipClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Side by side on tablet or wide landscape, stacked otherwise.
    if (DeviceSizeUtils.isTabletOrWideLandscape(currentComposer)) {
        // A weight of 1f on each button gives each one half of the row's width left after the
        // small spacing.
        Row(
            modifier = modifier.fillMaxWidth().sheetButtonsPadding(),
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.dimensions.smallSpacing),
        ) {
            SkipSecondaryButton(
                label = skipLabel,
                state = state,
                onClick = onSkipClicked,
                modifier = Modifier.weight(1f),
            )
            JoinPrimaryButton(
                label = joinLabel,
                state = state,
                onClick = onJoinClicked,
                modifier = Modifier.weight(1f),
            )
        }
    } else {
        Column(
            modifier = modifier.fillMaxWidth().sheetButtonsPadding(),
            verticalArrangement = Arrangement.spacedBy(KdsTheme.dimensions.smallSpacing),
        ) {
            JoinPrimaryButton(
                label = joinLabel,
                state = state,
                onClick = onJoinClicked,
                modifier = Modifier.fillMaxWidth(),
            )
            SkipSecondaryButton(
                label = skipLabel,
                state = state,
                onClick = onSkipClicked,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

@Composable
private fun JoinPrimaryButton(
    label: String,
    state: SubmissionState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ActionButton(
        text = label,
        onClick = onClick,
        modifier = modifier.testTag("betano_jackpots_sheet_primary_button"),
        enabled = state != SubmissionState.AwaitingSelection.INSTANCE,
        loading = state == SubmissionState.Submitting.INSTANCE,
        textStyle = KdsTheme.textStyles.label.userReaction,
        false,
    )
}

@Composable
private fun SkipSecondaryButton(
    label: String,
    state: SubmissionState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    CasinoButton(
        text = label,
        contentColor = KdsTheme.colorScheme.text.secondary.base,
        onClick = onClick,
        enabled = state != SubmissionState.Submitting.INSTANCE,
        modifier = modifier.testTag("betano_jackpots_sheet_secondary_button")
    )
}
