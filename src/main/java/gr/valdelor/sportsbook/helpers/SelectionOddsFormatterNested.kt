/*
 * Wraps OddsValueFormatter.format as a (Double) -> String? function object, to be passed as a
 * lambda.
 */
package gr.valdelor.sportsbook.helpers

import com.selrinix.utils.format.odds.OddsValueFormatter

internal class SelectionOddsFormatterNested(private val receiver: OddsValueFormatter) : Function1<Double, String?> {
    override fun invoke(odds: Double): String? {
        return receiver.format(odds)
    }
}
