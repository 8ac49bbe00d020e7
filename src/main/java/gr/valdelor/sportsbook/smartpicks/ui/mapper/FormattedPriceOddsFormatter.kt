/*
 * Adapts OddsFormatter3 into a plain function from price to formatted odds text.
 */
package gr.valdelor.sportsbook.smartpicks.ui.mapper

import com.selrinix.utils.format.odds.OddsFormatter3

internal class FormattedPriceOddsFormatter(
    private val formatter: OddsFormatter3,
) : (Double) -> String {
    override fun invoke(price: Double): String = formatter.formatOdds(price)
}
