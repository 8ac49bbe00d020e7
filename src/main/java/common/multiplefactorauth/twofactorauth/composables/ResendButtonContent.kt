/*
 * Shows the resend button's label in uppercase, coloured Silk when enabled and Ink otherwise; it
 * draws only the text, not the button.
 */
package common.multiplefactorauth.twofactorauth.composables

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import arch.compose_theme.TextStyles
import arch.compose_theme.ThemeColors
import common.multiplefactorauth.twofactorauth.uimodels.TwoFactorAuthScreenModel

@Composable
fun ResendButtonContent(
    screenModel: TwoFactorAuthScreenModel,
    isEnabled: Boolean
) {
    // The resource is looked up first and then uppercased with Kotlin's locale-invariant
    // uppercase().
    val text = stringResource(screenModel.resendButtonRes).uppercase()
    Text(
        text = text,
        color = if (isEnabled) ThemeColors.Silk else ThemeColors.Ink,
        style = TextStyles.Caption1
    )
}
