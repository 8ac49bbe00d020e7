/*
 * Renders two pieces of Compose content meant for other layouts: a set of login chips placed into
 * a FlowRow, and the body of a dismissible card. The chips share one MutableState holding the
 * chosen ChipItem. Each chip reads its selected flag from that state and writes to it on click
 * before notifying the caller, so only chips equal to the stored item are highlighted. The card
 * puts an icon, a message and a close icon in a row, with a tappable text line below that hands
 * the card's model back to the caller.
 */
package com.selrinix.sportsbook.betting_common.presentation.bookcode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import common.login.chip.LoginChip
import common.login.chip.models.ChipItem
import common.models.LoginMethodData
import gr.valdelor.sportsbook.foryou.model.ForYouOptOutUserUiModel
import java.util.Locale

/**
 * As an extension on FlowRowScope this can only be called inside a FlowRow; each chip is emitted
 * straight into that row, so the chips wrap as the row does.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FlowRowScope.LoginMethodChips(
    loginMethods: List<LoginMethodData>,
    onLoginMethodClicked: (LoginMethodData) -> Unit,
    selectedChip: MutableState<ChipItem?>,
) {
    loginMethods.forEach { data ->
        val chipItem = data.chipItem
        // Selection is decided by equality, so methods whose chipItems compare equal are
        // highlighted together.
        val isSelected = selectedChip.value == data.chipItem
        // Lower-cased with Locale.ROOT so the test tag does not change with the device locale; a
        // method whose name is EMAIL gives the tag chip_email.
        val methodName = data.method?.name?.lowercase(Locale.ROOT)
        LoginChip(
            chipItem.copy(isSelected = isSelected, testTag = "chip_$methodName"),
            {
                // Stored before the callback runs so the caller already sees the new selection;
                // the write triggers recomposition, which redraws this chip as selected and the
                // previous one as not.
                selectedChip.value = data.chipItem
                onLoginMethodClicked(data)
            },
            null,
        )
    }
}

@Composable
internal fun ColumnScope.ForYouOptOutCardContent(
    onGoToSettingsClicked: (ForYouOptOutUserUiModel) -> Unit,
    model: ForYouOptOutUserUiModel,
    onCloseClicked: () -> Unit,
) {
    Column(modifier = Modifier.padding(KdsTheme.componentSemantics.cardPadding)) {
        Row {
            Icon(
                painter = painterResource(R.drawable.ic_opt_out_user),
                contentDescription = null,
                tint = KdsTheme.themeStyle.icon.muted.secondary,
            )
            // Weight 1f gives the message whatever width the two icons leave, which keeps the
            // close icon at the row's end.
            Text(
                text = stringResource(R.string.for_you_opt_out_message),
                modifier = Modifier
                    .padding(horizontal = KdsTheme.dimensions.gapSmall)
                    .weight(1f),
                color = KdsTheme.themeStyle.text.body.primary,
                style = KdsTheme.typography.body.regular,
            )
            Icon(
                painter = painterResource(R.drawable.ic_cross),
                contentDescription = null,
                modifier = Modifier
                    .size(KdsTheme.dimensions.iconSize)
                    .clickable(onClick = onCloseClicked),
                tint = KdsTheme.themeStyle.icon.action.primary,
            )
        }
        // Tapping this line passes the model the card was given to onGoToSettingsClicked.
        Text(
            text = stringResource(R.string.for_you_opt_out_message_go_to_settings),
            modifier = Modifier
                .padding(
                    start = KdsTheme.dimensions.gapLarge,
                    top = KdsTheme.dimensions.gapMedium,
                    bottom = KdsTheme.dimensions.gapExtraSmall,
                )
                .clickable { onGoToSettingsClicked(model) },
            color = KdsTheme.themeStyle.text.body.primary,
            style = KdsTheme.textSemantics.body.selected,
        )
    }
}
