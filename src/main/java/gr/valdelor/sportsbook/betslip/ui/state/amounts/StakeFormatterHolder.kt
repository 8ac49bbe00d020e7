/*
 * Holds one StakeFormatter instance and exposes it through a public read-only property.
 */
package gr.valdelor.sportsbook.betslip.ui.state.amounts

class StakeFormatterHolder(
    val stakeFormatter: StakeFormatter,
)
