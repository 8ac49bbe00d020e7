/*
 * A Runnable that runs one of two jobs, chosen by which constructor built it. The login
 * constructor sets mode 0 and stores a LoginHelper, its navigator activity and an optional
 * callback. run then clears the helper's redirection tabs and fingerprint settings, asks the
 * navigator to retry, and runs the callback. The betslip constructor sets mode 1 and stores a
 * BetSlip, a leg id and a list of selection ids. run applies them as options on the slip and then
 * requests the same options through the slip's network controller.
 */
package common.helpers;

import casino.enums.CasinoTabType;

import common.activities.CommonActivity;
import common.models.LoginRedirectionAction;
import common.views.receipt.ReceiptCallback;

import gr.valdelor.sportsbook.helpers.BetSlip;
import gr.valdelor.sportsbook.helpers.BetSlipCallback;
import gr.valdelor.sportsbook.models.options.BetSlipOptions;

import java.util.List;

public final class BetslipRunnable implements Runnable {
    // 0 resets the login state, 1 applies betslip options.
    public final int mode;
    /**
     * A LoginHelper in mode 0 or a BetSlip in mode 1; run casts it to match.
     */
    public final Object target;
    /**
     * The navigator activity in mode 0 or the leg id String in mode 1.
     */
    public final Object argument;
    /**
     * The optional Runnable callback in mode 0 or the selection id list in mode 1.
     */
    public final Object extra;

    public BetslipRunnable(LoginHelper loginHelper, LoginHelper.LoginNavigator navigator, Runnable callback) {
        this.mode = 0;
        this.target = loginHelper;
        // The navigator must be a CommonActivity, or this cast throws ClassCastException during
        // construction.
        this.argument = (CommonActivity) navigator;
        this.extra = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                LoginHelper loginHelper = (LoginHelper) this.target;
                CommonActivity activity = (CommonActivity) this.argument;
                Runnable runnable = (Runnable) this.extra;
                loginHelper.sportsBookTab = LoginRedirectionAction.SbRedirectionTab.NONE;
                loginHelper.casinoTab = CasinoTabType.UNDEFINED;
                UserPreferences userPreferences = loginHelper.userPreferences;
                userPreferences.setFingerprintEnabled(false, false);
                userPreferences.updateFingerprintState(false);
                // Records false under ASKED_FOR_FINGERPRINT once fingerprint login has been turned
                // off above.
                userPreferences.getDataStoreHelper().addPreference(Boolean.FALSE, "ASKED_FOR_FINGERPRINT");
                ((LoginHelper.LoginNavigator) activity).onRetryRequested();
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            // Any mode other than 0 takes the betslip path, so mode 1 always ends up here.
            default:
                BetSlip betSlip = (BetSlip) this.target;
                String str = (String) this.argument;
                List<String> list = (List) this.extra;
                BetSlipOptions options = new BetSlipOptions();
                options.setLegId(str);
                options.setSelectionIds(list);
                // The options are applied to the slip locally before the same object is sent in
                // the network request.
                betSlip.applyBetslipOptions(options);
                BetslipNetworkController betslipNetworkController = betSlip.betslipNetworkController;
                BetSlipCallback betSlipCallback = new BetSlipCallback(1, betSlip);
                betslipNetworkController.requestBetSlipOptions(options, betSlipCallback, new ReceiptCallback(betSlip, 14));
                return;
        }
    }

    public BetslipRunnable(BetSlip betSlip, String str, List<String> list) {
        this.mode = 1;
        this.target = betSlip;
        this.argument = str;
        this.extra = list;
    }
}
