/*
 * Renders the betslip footer's single action button, picking its label, click handler, colours and
 * accessibility text from the button type in BetslipFooterButtonData. PLACE takes its colours from
 * the resource ids in the data and can keep a translucent tinted background when disabled. UPDATE
 * uses fixed strings and theme colours. QUICK_DEPOSIT adds an icon and leaves colours to
 * FooterButton's defaults. Each branch sends its click to a different callback.
 */
package gr.valdelor.sportsbook.betslip.ui.footer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.testTag
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.utils.resolveColor
import com.selrinix.ui.utils.joinTexts

@Composable
fun BetslipFooterButton(
    buttonData: BetslipFooterButtonData,
    onPlaceClick: () -> Unit,
    onUpdateClick: () -> Unit,
    onQuickDepositClick: () -> Unit,
    modifier: Modifier?,
) {
    val context = LocalContext.current
    // Only the type selects the branch. UPDATE ignores every other field of buttonData, and
    // QUICK_DEPOSIT reads only secondaryText.
    when (buttonData.type) {
        BetslipFooterButtonType.PLACE -> {
            val toColor = buttonData.backgroundColorId.resolveColor()
            val textColor = buttonData.textColorId.resolveColor()
            // When keepBackgroundWhenDisabled is false, a disabled button takes the theme's
            // generic disabled colours. When it is true, it keeps its own text colour and shows
            // the background at 34% opacity.
            val contentColorDisabled =
                if (buttonData.keepBackgroundWhenDisabled) textColor else KdsTheme.colorScheme.disabledText
            val containerColorDisabled =
                if (buttonData.keepBackgroundWhenDisabled) toColor.copy(alpha = 0.34f) else KdsTheme.colorScheme.disabledBackground

            FooterButton(
                text = context.joinTexts(" ", buttonData.text),
                enabled = buttonData.isEnabled,
                onClick = onPlaceClick,
                modifier = modifier?.testTag("betslip_place_button"),
                contentDescription = buttonData.secondaryText.takeIf { it.isNotEmpty() }
                    ?.let { context.joinTexts(" ", it) },
                colors = FooterButtonColors.create(
                    containerColor = toColor,
                    containerColorDisabled = containerColorDisabled,
                    contentColor = textColor,
                    contentColorDisabled = contentColorDisabled,
                    iconColor = textColor,
                    iconTintDisabled = contentColorDisabled,
                ),
                loading = buttonData.showBackgroundAnimation,
            )
        }
        // Always enabled. Its title and description come from fixed string resources, not from
        // buttonData.
        BetslipFooterButtonType.UPDATE -> {
            FooterButton(
                text = stringResource(R.string.betslip___clear_resulted_selections_button_title),
                enabled = true,
                onClick = onUpdateClick,
                modifier = modifier,
                contentDescription = stringResource(R.string.betslip___clear_resulted_selections_button_additional_message),
                colors = FooterButtonColors.create(
                    containerColor = KdsTheme.colorScheme.background.secondary.negative.value,
                    contentColor = KdsTheme.colorScheme.text.inverse.primary,
                    iconColor = KdsTheme.colorScheme.text.inverse.primary,
                ),
            )
        }
        // No colors argument is given, so this branch uses whatever FooterButton applies by
        // default.
        BetslipFooterButtonType.QUICK_DEPOSIT -> {
            FooterButton(
                text = stringResource(R.string.betslip___quick_deposit_title),
                enabled = true,
                onClick = onQuickDepositClick,
                iconRes = R.drawable.ic_quick_deposit,
                modifier = modifier,
                contentDescription = buttonData.secondaryText.takeIf { it.isNotEmpty() }
                    ?.let { context.joinTexts(" ", it) },
            )
        }
    }
}
