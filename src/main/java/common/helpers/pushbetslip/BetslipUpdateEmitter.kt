/*
 * Passes a parsed update to the helper's mutableBetslipUpdates, suspending until emit returns.
 */
package common.helpers.pushbetslip

internal class BetslipUpdateEmitter(
    private val helper: SignalRPushBetslipHelper,
    private val betslipUpdate: PushBetslipUpdateDto,
) {
    suspend fun emit() {
        helper.mutableBetslipUpdates.emit(betslipUpdate)
    }
}
