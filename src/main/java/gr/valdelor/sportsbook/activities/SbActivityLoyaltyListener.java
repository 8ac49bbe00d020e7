/*
 * Routes loyalty bottom sheet callbacks into SbActivity: a selected entry becomes a loyalty login
 * redirection, a message is set on the activity's message helper and then shown, and dismissal
 * launches the casino with a no-action launch parcel.
 */
package gr.valdelor.sportsbook.activities;

import common.models.CasinoLaunchParcel;
import common.models.LoginRedirectionAction;

import loyalty.domain.model.LoyaltyEntryInfo;
import loyalty.ui.LoyaltyBottomSheetFragment;

import org.jetbrains.annotations.NotNull;

public final class SbActivityLoyaltyListener implements LoyaltyBottomSheetFragment.SheetListener {
    public final SbActivity activity;

    public SbActivityLoyaltyListener(SbActivity sbActivity) {
        this.activity = sbActivity;
    }

    @Override
    public final void onEntrySelected(@NotNull LoyaltyBottomSheetFragment loyaltyBottomSheetFragment, @NotNull LoyaltyEntryInfo loyaltyEntryInfo) {
        this.activity.handleLoginRedirection(LoginRedirectionAction.Companion.getLoyaltyRedirection(loyaltyEntryInfo));
    }

    @Override
    public final void onMessage(String str) {
        // The text is set before show is called, so the message shown is this one.
        this.activity.messageHelper.setMessage(str);
        this.activity.messageHelper.show();
    }

    @Override
    public final void onDismissed() {
        int marker = SbActivity.CLASS_MARKER;
        this.activity.launchCasino(CasinoLaunchParcel.Companion.getNoActionLaunchParcel());
    }
}
