/*
 * Groups the date, time and currency formatters into one object, which EvdeNexMapper receives as a
 * single constructor dependency.
 */
package evdeNex.domain.mappers

import common.helpers.CurrencyFormatter
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.utils.format.time.TimeFormatHelper

class FormatHelperHolder(val dateFormatHelper: RelativeDateFormatter, val timeFormatHelper: TimeFormatHelper, val configurableCurrencyFormatter: CurrencyFormatter)
