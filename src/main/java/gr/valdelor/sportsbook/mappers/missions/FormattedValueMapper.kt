/*
 * Turns one server format argument into display text, choosing the formatter by its value type.
 * Numeric types parse the string value as Double, date and time types parse it as Long millis, and
 * text-like types pass it through.
 */
package gr.valdelor.sportsbook.mappers.missions

import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.sportsbook.network.model.FormatArgsDto
import com.selrinix.sportsbook.network.model.FormattedValueType
import com.selrinix.utils.format.odds.OddsFormatter3
import common.helpers.CurrencyFormatter

fun formatValue(
    dto: FormatArgsDto?,
    dateFormatHelper: RelativeDateFormatter,
    oddsFormatter: OddsFormatter3,
): String =
    when (FormattedValueType.fromInt(dto?.valueType)) {
        // A null dto or an unparseable value becomes 0.0 rather than failing, so a bad payload
        // shows a formatted zero.
        FormattedValueType.CURRENCY -> CurrencyFormatter.formatNumber(
            number = dto?.value?.toDoubleOrNull() ?: 0.0,
            false,
        )

        // All three date and time branches format millis 0 when the value is missing or not a
        // whole number.
        FormattedValueType.DATE_TIME ->
            dateFormatHelper.formatShortDateNoYearShortTime(
                millis = dto?.value?.toLongOrNull() ?: 0L
            )

        FormattedValueType.DATE ->
            dateFormatHelper.formatShortDateNoYear(
                millis = dto?.value?.toLongOrNull() ?: 0L,
                isUpperCase = false,
            )

        FormattedValueType.TIME ->
            dateFormatHelper.formatShortTime(
                millis = dto?.value?.toLongOrNull() ?: 0
            )

        FormattedValueType.ODDS ->
            oddsFormatter.formatOdds(
                dto?.value?.toDoubleOrNull() ?: 0.0
            )

        // TEXT, HYPERLINK and UNDEFINED all return the raw value unchanged, or an empty string
        // when absent.
        FormattedValueType.TEXT -> dto?.value ?: ""
        FormattedValueType.NUMERIC -> CurrencyFormatter.formatDecimal(
            value = dto?.value?.toDoubleOrNull() ?: 0.0,
            true,
        )

        FormattedValueType.HYPERLINK -> dto?.value ?: ""
        FormattedValueType.UNDEFINED -> dto?.value ?: ""
    }
