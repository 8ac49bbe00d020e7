/*
 * Holds the date and odds formatters the how-to-play use case hands to formatValue.
 */
package master.howToPlay.domain.mapping

import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.utils.format.odds.OddsFormatter3

class MasterV2HowToPlayMapper(
    val dateFormatHelper: RelativeDateFormatter,
    val oddsFormatter: OddsFormatter3
)
