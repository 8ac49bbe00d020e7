/*
 * Sorts a MarketRule by comparing its table's layoutType with TableLayoutType codes.
 */
package gr.valdelor.sportsbook.models.danae

import gr.valdelor.sportsbook.enums.TableLayoutType

fun MarketRule.isDynamic(): Boolean =
    table.layoutType == TableLayoutType.DYNAMIC_TABLE_LAYOUT.type


fun MarketRule.isAtLeastOrDynamic(): Boolean {
    // An over/under table counts only when its variation is 3; other variations give false.
    return isDynamic() || (isOverUnder() && table.variation == 3)
}

fun MarketRule.isOverUnder(): Boolean =
    table.layoutType == TableLayoutType.SINGLE_MARKET_MULTI_OUTCOME.type
