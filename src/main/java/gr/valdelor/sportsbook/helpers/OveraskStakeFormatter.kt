/*
 * Builds two tab-indented bullet lines for an overask: the first shows the max stake and the
 * second the requested stake minus the max stake. A requested stake of 50 and a max of 30 give a
 * second line that formats 20.
 */
package gr.valdelor.sportsbook.helpers

import com.selrinix.sportsbook.network.model.OveraskDataDto
import common.helpers.CurrencyFormatter

object OveraskStakeFormatter {
    fun buildOveraskStakeLines(overaskData: OveraskDataDto): Pair<String, String> {
        val maxStakeBulletPoint = "\u0009\u2022 " + CurrencyFormatter.formatNumber(overaskData.getMaxStake(),true)
        val differenceBulletPoint = "\u0009\u2022 " + CurrencyFormatter.formatNumber(overaskData.getRequestedStake() - overaskData.getMaxStake(), true)
        return maxStakeBulletPoint to differenceBulletPoint
    }
}
