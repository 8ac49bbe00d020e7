/*
 * Adapts an OddsValueFormatter into a (Double) -> String? function, so it can be passed as a
 * lambda.
 */
package gr.valdelor.sportsbook.helpers

import com.selrinix.utils.format.odds.OddsValueFormatter

internal class SelectionOddsFormatter(private val receiver: OddsValueFormatter) : Function1<Double, String?> {
    override fun invoke(odds: Double): String? {
        return receiver.format(odds)
    }
}
