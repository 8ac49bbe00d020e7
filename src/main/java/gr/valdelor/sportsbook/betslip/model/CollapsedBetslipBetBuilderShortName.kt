/*
 * Holds an optional custom short name and the leg count for a collapsed bet builder.
 */
package gr.valdelor.sportsbook.betslip.model

data class CollapsedBetslipBetBuilderShortName(val customShortName: String?, val legCount: Int)
