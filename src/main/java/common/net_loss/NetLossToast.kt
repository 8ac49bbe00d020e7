/*
 * Renders the net-loss toast in Compose. It formats the config's threshold as a bare number,
 * attaches the currency code before or after it with a configured separator, and shows an info
 * ActionToast with a title, a message and an outlined button.
 */
package common.net_loss

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.selrinix.ui.actionToast.ActionToast
import com.selrinix.ui.actionToast.ActionToastButtonStyle
import com.selrinix.ui.actionToast.ActionToastButtonUiModel
import com.selrinix.ui.actionToast.ActionToastUiModel
import com.selrinix.ui.actionToast.ActionToastVariant
import com.selrinix.ui.utils.UiText
import common.helpers.CurrencyFormatter
import common.models.CurrencyConfigurationDto
import common.models.NetLossConfigDto
import java.util.Locale
import androidx.compose.ui.Alignment

internal object NetLossToast {
    @Composable
    fun Content(config: NetLossConfigDto?, onClick: () -> Unit) {
        // A null config emits nothing, so no toast appears.
        if (config == null) return
        val threshold = config.threshold ?: 0
        val currencyCode = config.currencyCode ?: ""
        // True puts the currency code before the amount, false puts it after.
        val absoluteValue = config.prefixedSymbolPosition ?: false
        val convertedValue = config.spaceSeparator ?: " "

        val spaceSeparator = remember(convertedValue) {
            // The value may be a flag or a literal separator. Any case of "true" gives " ",
            // "false" gives "", and anything else, such as "-", is used as is. A missing value
            // gives a single space.
            when (convertedValue.lowercase(Locale.ROOT)) {
                "true" -> " "
                "false" -> ""
                else -> convertedValue
            }
        }

        // Reformats only when the threshold or a formatting field changes.
        val formattedAmount = remember(
            threshold,
            config.currencyDecimalDigits,
            config.currencyGroupSeparator,
            config.currencyDecimalSeparator
        ) {
            // Absent digits default to 2, and negative counts are clamped to 0.
            val decimalDigits = kotlin.math.max(0, config.currencyDecimalDigits ?: 2)
            val amount = threshold.toDouble()
            val hasDecimals = amount % 1.0 != 0.0
            // The symbol is blank and not prefixed, so only the number is formatted here; the
            // currency code is added below. The separators default to "." for grouping and "," for
            // decimals.
            val tempConfig = CurrencyConfigurationDto(
                _currencySymbol = "",
                _prefixedSymbolPosition = false,
                _currencyGroupSeparator = config.currencyGroupSeparator ?: ".",
                _currencyDecimalDigits = decimalDigits,
                _currencyDecimalSeparator = config.currencyDecimalSeparator ?: ",",
                _spaceBetweenCurrencySymbolAndAmount = false,
            )
            val numberFormat = CurrencyFormatter.createDecimalFormat(hasDecimals, false, tempConfig)
            val numberPart = numberFormat.format(amount)
            val prefix = CurrencyFormatter.getCurrencyPrefix(tempConfig)
            val suffix = CurrencyFormatter.getCurrencySuffix(tempConfig)
            "$prefix$numberPart$suffix"
        }

        // Example with code "EUR", separator " " and amount "1.000": true gives "EUR 1.000" and
        // false gives "1.000 EUR".
        val textAmount = if (absoluteValue) "$currencyCode$spaceSeparator$formattedAmount" else "$formattedAmount$spaceSeparator$currencyCode"

        val model = ActionToastUiModel(
            title = UiText.DynamicText(stringResource(R.string.losses_title_toast)),
            message = UiText.DynamicText(stringResource(R.string.lost_more_body_toast, textAmount)),
            state = ActionToastVariant.Info,
            button = ActionToastButtonUiModel(
                title = UiText.DynamicText(stringResource(R.string.losses_button_text)),
                style = ActionToastButtonStyle.Outlined
            )
        )

        Box(
            modifier = Modifier.fillMaxWidth().statusBarsPadding()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            contentAlignment = Alignment.TopCenter
        ) {
            // The button action and dismissal both call onClick, so the caller cannot tell them
            // apart.
            ActionToast(
                toast = model,
                onAction = { onClick() },
                onDismiss = { onClick() }
            )
        }
    }
}
