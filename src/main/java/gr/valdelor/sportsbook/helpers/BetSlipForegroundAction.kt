package gr.valdelor.sportsbook.helpers

// Callback run when the app becomes foreground again.
internal class BetSlipForegroundAction(private val betSlip: BetSlip) : () -> Unit {

    /**
     * Delegates straight to the betslip; it holds no state of its own beyond that reference.
     */
    override fun invoke() {
        betSlip.refreshOnForeground()
    }
}
