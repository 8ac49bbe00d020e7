package gr.valdelor.sportsbook.viewModels

/**
 * Bet slip part of the customer push configuration: whether bet slip push is on, and its polling
 * interval in milliseconds.
 */
data class BetslipConfig(
    val betslipEnabled: Boolean,
    val betslipPollingIntervalMilliSeconds: Long,
)
