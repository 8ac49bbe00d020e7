/*
 * Wraps one cash-action details request in a cold flow; the request runs on each collection, and a
 * non-CashActionDetailsDTO success throws ClassCastException.
 */
package elreLio.domain.usecases

import common.controllers.bonus.BonusApi
import kotlinx.coroutines.flow.flow

class MyActiveRewardCashActionUseCase(
    private val bonusServiceController: BonusApi
) {

    fun fetchCashAction(cashActionId: String) = flow {
        emit(
            bonusServiceController.getCashActionDetails(
                cashActionId
            ).expectSuccess() as CashActionDetailsDTO
        )
    }
}
