/*
 * Loads the offer for CasinoStakeOfferViewModel. It first applies a state update. With no
 * logged-in user it records a pending FetchOffer and raises an effect. Otherwise it collects the
 * offer use case's results.
 */
package telnoFen.casino.ui

import common.services.responsible_gaming.self_exclusion.service.MappingFunction
import io.getstream.chat.android.state.plugin.state.channel.internal.a_2
import notificationCenter.ui.component.notification.NotificationSupplier

public suspend fun CasinoStakeOfferViewModel.fetchOffer() {
    this.updateState(a_2(13))
    // Without a logged-in user the fetch is queued and an effect is raised instead
    if (!this.userHelper.isLoggedIn) {
        this.updateState(MappingFunction(27))
        this.pendingIntents.add(CasinoStakeOfferViewModel.PendingAction.FetchOffer)
        this.setEffect(NotificationSupplier(14))
        return
    }
    // Each emitted result goes to FetchOfferCollector, which turns it into a state update.
    this.getOfferUseCase.execute(this.offerId, this.deepLinkEnabled)
        .collect(FetchOfferCollector(this))
}
