/*
 * Shows a rounded add-to-betslip button built from an AddToBetSlipButtonUIModel. Its enabled flag
 * switches the Material3 button between the themed primary and muted container colours. Its button
 * state supplies the border and the label text. Clicks are passed straight to onClick.
 */
package gr.valdelor.sportsbook.ui.composables.acca

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import arch.compose_theme.TextStyles
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.extensions.withoutFontPadding
import gr.valdelor.sportsbook.acca.presentation.model.AddToBetSlipButtonUIModel

@Composable
fun AccaBetslipButton(
    model: AddToBetSlipButtonUIModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val enabled = model.enabled
    val buttonStyle = model.buttonState

    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(KdsTheme.getComponentSemantics().cornerRadius),
        colors = ButtonDefaults.buttonColors(
            containerColor = KdsTheme.getColorScheme().getButtonColors().primary.enabled.container,
            disabledContainerColor = KdsTheme.getColorScheme().getButtonColors().muted,
        ),
        border = buttonStyle.getBorder(),
        contentPadding = PaddingValues(horizontal = KdsTheme.getSpacing().horizontalPadding),
        content = {
            Text(
                text = buttonStyle.getLabel(),
                textAlign = TextAlign.Center,
                style = TextStyles.Overline2.withoutFontPadding(),
            )
        }
    )
}
