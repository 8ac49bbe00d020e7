/*
 * Holds string resources and an overask stake formatter for betslip messages, and declares no
 * methods.
 */
package gr.valdelor.sportsbook.betslip.mapper

import com.selrinix.android_utils.resources.StringResources
import gr.valdelor.sportsbook.helpers.OveraskStakeFormatter

class BetslipMessageMapper(
    private val resourceProvider: StringResources,
    private val overaskDataFormatter: OveraskStakeFormatter,
) {
}
