/*
 * Lays out the body of the insufficient-balance sheet: an optional in-play regulation notice, then
 * the main message filled in with the available amount, then a row with the primary button and an
 * optional secondary one. The file-level JvmName makes the generated Java class for these
 * top-level functions InsufficientBalanceWarning. All text is centred, and the parts are spaced by
 * the theme's large spacing.
 */
@file:JvmName("InsufficientBalanceWarning")

package gr.valdelor.sportsbook.betslip.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betting_common.presentation.bottomsheet.BottomSheetButtonData
import com.selrinix.sportsbook.betting_common.presentation.button.KdsButton
import gr.valdelor.sportsbook.betslip.model.BetslipInsufficientBalanceWarningType

@Composable
internal fun Content(
    type: BetslipInsufficientBalanceWarningType,
    primaryButton: BottomSheetButtonData,
    modifier: Modifier = Modifier,
    secondaryButton: BottomSheetButtonData? = null,
) {
    // Modifier order builds two nested surfaces. The outer sheet colour fills the full width and
    // the first padding insets it. The inner colour is then drawn with rounded corners inside that
    // inset, and the second padding keeps the content off the inner edges. Reordering these calls
    // changes which area each colour covers.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .background(KdsTheme.colors.surface.sheet.outer.color)
                .padding(KdsTheme.spacing.large)
                .background(KdsTheme.colors.surface.sheet.inner.color, RoundedCornerShape(KdsTheme.radius.large))
                .padding(KdsTheme.spacing.large),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.large),
    ) {
        // The regulation notice appears only when the type asks for it, and then always above the
        // main message.
        if (type.isShowInPlayRegulationMessage) {
            Text(
                text = stringResource(R.string.betslip___insufficient_funds_in_play_regulation_message),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = KdsTheme.colors.text.neutral.primary,
                textAlign = TextAlign.Center,
                style = KdsTheme.typography.body.medium,
            )
        }
        // The message resource may contain HTML markup
        Text(
            text = AnnotatedString.fromHtml(stringResource(type.messageResId, type.availableAmountFormatted)),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = KdsTheme.colors.text.neutral.primary,
            textAlign = TextAlign.Center,
            style = KdsTheme.typography.body.medium,
        )
        // Both buttons take weight 1f, so when a secondary button is given the two split the row
        // equally, with the secondary first. With only the primary, it fills the row. The test
        // tags are fixed strings for finding each button in UI tests.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.large),
        ) {
            secondaryButton?.let {
                KdsButton(
                    text = it.text,
                    onClick = it.onClick,
                    style = it.style,
                    modifier = Modifier.testTag("bottom_sheet_message_secondary_button").weight(1f),
                )
            }
            KdsButton(
                text = primaryButton.text,
                onClick = primaryButton.onClick,
                style = primaryButton.style,
                modifier = Modifier.testTag("bottom_sheet_message_primary_button").weight(1f),
            )
        }
    }
}
