/*
 * Builds one of two navigation objects from a single OfferActionModel.Navigate. classId 0 yields a
 * NavigateToUrl holding only the navigation URL; any other classId yields a NavigateToMARDetails
 * that wraps the whole action.
 */
package renbeTo.presentation;

import common.models.rewards.domain.offer.OfferActionModel;
import ralmeTec.ui.DashboardEffect;

import kotlin.jvm.functions.Function0;

public final class NavigateFactory implements Function0 {
    // Selects which navigation object this shared lambda class builds
    public final int classId;
    public final OfferActionModel.Navigate action;

    public NavigateFactory(OfferActionModel.Navigate navigate, int classId) {
        this.classId = classId;
        this.action = navigate;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // A new object is created on every invoke, and the URL is read from action at call
                // time.
                return new OffersShellAction.NavigateToUrl(this.action.getNavigationUrl());
            default:
                return new DashboardEffect.NavigateToMARDetails(this.action);
        }
    }
}
