/*
 * Share-bet listener that sends login requests to the controller's login handler. On reset, it
 * only resets the controller's navigation and leaves the fragment back stack untouched.
 */
package common.helpers;

import gr.valdelor.sportsbook.fragments.ShareBetFragment;

public final class ShareBetPlacementListener implements ShareBetFragment.ShareBetListener {
    public final BetslipPlacementController controller;

    public ShareBetPlacementListener(BetslipPlacementController controller) {
        this.controller = controller;
    }

    @Override // gr.valdelor.sportsbook.fragments.ShareBetFragment.ShareBetListener
    public final void onLogin() {
        this.controller.onHandleLogin.invoke();
    }

    @Override // gr.valdelor.sportsbook.fragments.ShareBetFragment.ShareBetListener
    public final void onReset() {
        this.controller.commonFlow.resetNavigation();
    }
}
