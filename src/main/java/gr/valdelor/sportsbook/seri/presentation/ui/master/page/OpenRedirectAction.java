/*
 * Sends the user to login while carrying the master screen's state. It packs the campaign id, the
 * submitted predictions and the pending-login flag from MasterDetailsViewModel into a
 * SeriRedirectionParcel and hands that to SeriViewModel.navigateToLogin.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page;

import common.models.SeriRedirectionParcel;

import gr.valdelor.sportsbook.seri.presentation.ui.SeriViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenRedirectAction implements Function0 {

    public final MasterDetailsFragment fragment;

    public OpenRedirectAction(MasterDetailsFragment masterDetailsFragment) {
        this.fragment = masterDetailsFragment;
    }

    @Override
    public final Object invoke() {
        MasterDetailsFragment fragment = this.fragment;
        SeriViewModel seriModel = fragment.getSeriViewModel();
        MasterDetailsViewModel masterDetailsViewModel = fragment.getViewModel();
        // The view model fields are read when the handler runs, so the parcel reflects the
        // predictions submitted up to that moment.
        seriModel.navigateToLogin(new SeriRedirectionParcel(masterDetailsViewModel.campaignId, null, masterDetailsViewModel.submittedPredictions, masterDetailsViewModel.needsLoginPending, 2, null));
        return Unit.INSTANCE;
    }
}
