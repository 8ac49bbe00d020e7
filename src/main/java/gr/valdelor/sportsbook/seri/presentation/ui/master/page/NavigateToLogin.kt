/*
 * Packs the campaign id, submitted predictions and pending-login flag into a redirection parcel
 * and emits it on progressEvents.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page

import common.models.SeriRedirectionParcel

internal suspend fun MasterDetailsViewModel.navigateToLogin() {
    val info = SeriRedirectionParcel(
        campaignId = this.campaignId,
        masterPredictions = this.submittedPredictions,
        needsLoginPending = this.needsLoginPending
    )
    progressEvents.emit(info)
}
