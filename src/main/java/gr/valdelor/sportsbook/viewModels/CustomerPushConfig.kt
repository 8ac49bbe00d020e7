/*
 * Holds the settings for a customer push hub connection as an immutable value. Every field has a
 * default, so callers can pass named arguments and override only what differs. Cashout and betslip
 * settings are nested as their own config values.
 */
package gr.valdelor.sportsbook.viewModels

data class CustomerPushConfig(
    val enabled: Boolean = true,
    val hubUrl: String = "customerhub",
    val hubSubscription: String = "subscribe",
    val reconnectIntervalMilliseconds: Long = 6000,
    val retryAttemptsForLogging: Long = 20,
    val idleBeforeFirstRetryMilliSeconds: Long = 5000,
    val scaleEnabled: Boolean = false,
    val scaleFactor: Int = -1,
    val skipNegotiation: Boolean = true,
    val targets: List<String> = emptyList(),
    val enableUnauthorizedConnections: Boolean = false,
    val unauthorizedHubUrl: String = "customerhubpublic",
    val cashoutConfig: CashoutConfig = CashoutConfig(8000, false, true),
    val betslipConfig: BetslipConfig = BetslipConfig(false, 60000)
) {
    /**
     * Prints the label CustomerPushConfigViewModel rather than the class name, and prints the
     * nested cashout and betslip configs through their own toString.
     */
    override fun toString(): String =
        "CustomerPushConfigViewModel(enabled=$enabled, hubUrl=$hubUrl, hubSubscription=$hubSubscription, " +
                "reconnectIntervalMilliseconds=$reconnectIntervalMilliseconds, " +
                "retryAttemptsForLogging=$retryAttemptsForLogging, " +
                "idleBeforeFirstRetryMilliSeconds=$idleBeforeFirstRetryMilliSeconds, scaleEnabled=$scaleEnabled, " +
                "scaleFactor=$scaleFactor, skipNegotiation=$skipNegotiation, targets=$targets, " +
                "enableUnauthorizedConnections=$enableUnauthorizedConnections, " +
                "unauthorizedHubUrl=$unauthorizedHubUrl, cashoutConfig=$cashoutConfig, betslipConfig=$betslipConfig)"
}
