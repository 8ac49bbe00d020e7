/*
 * Pairs a MarketDto with a mutable flag marking it as multi-handicap.
 */
package gr.valdelor.sportsbook.models

data class MarketModel(val market: MarketDto, var isMultiHandicapMarket: Boolean)
