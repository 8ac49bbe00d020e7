/*
 * A no-argument callback that dismisses the stake offers dialog through the given
 * StakeOffersTriggerUseCase each time it is invoked.
 */
package casino.activities

import telnoFen.common.domain.useCase.StakeOffersTriggerUseCase

class StakeOffersDismissAction(
    private val receiver: StakeOffersTriggerUseCase
) : Function0<Unit> {
    override fun invoke() {
        receiver.dismissDialog()
    }
}
