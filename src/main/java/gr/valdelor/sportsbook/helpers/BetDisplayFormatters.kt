/*
 * Bundles a territory manager, a currency formatter and an odds formatter so all three can be
 * passed around as one value.
 */
package gr.valdelor.sportsbook.helpers

import common.helpers.CurrencyFormatter
import common.helpers.TerritoryManager
import com.selrinix.utils.format.odds.OddsFormatter3

class BetDisplayFormatters(
    val localConfiguration: TerritoryManager,
    val currencyFormatter: CurrencyFormatter,
    val oddFormatter: OddsFormatter3
)
