package gr.valdelor.sportsbook.viewModels

/**
 * Cash-out part of the customer push configuration: the polling interval used when push is not
 * available (milliseconds), and whether cash-out push and cash-out polling are on.
 */
data class CashoutConfig(
    val pollingFallbackIntervalMilliseconds: Long,
    val cashoutEnabled: Boolean,
    val cashoutPollingEnabled: Boolean,
)
