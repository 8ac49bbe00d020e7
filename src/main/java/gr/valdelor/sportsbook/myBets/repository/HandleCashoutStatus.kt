/*
 * Schedules a delayed follow-up to a cashout status. After the configured polling interval, it
 * either emits a status that carries only the cashout type from the DTO or, for a known bet, calls
 * cashOut again with params rebuilt from that DTO.
 */
package gr.valdelor.sportsbook.myBets.repository

import gr.valdelor.sportsbook.models.CashoutStatusDto
import gr.valdelor.sportsbook.myBets.models.CashoutStatus
import gr.valdelor.sportsbook.myBets.models.CashoutType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun BetsRepositoryImpl.handleCashoutStatus(
    cashoutStatusDto: CashoutStatusDto?,
    betId: String?
) {
    // The function returns at once and the work runs in a coroutine launched in the repository
    // scope.
    coroutineScope.launch {
        delay(localConfiguration.getConfiguration().cashOutPollingInterval)

        // Without a bet id there is nothing to cash out. A null DTO passes a null type to
        // CashoutType.fromType.
        if (betId == null) {
            val cashoutStatus = CashoutStatus(
                cashoutType = CashoutType.fromType(cashoutStatusDto?.cashoutType)
            )
            emitCashoutStatus(cashoutStatus)
        } else {
            cashOut(
                params = buildCashoutParams(betId, cashoutStatusDto),
                cashoutStatusDto = cashoutStatusDto,
                betId = betId
            )
        }
    }
}
