/*
 * Share-bet listener that sends login requests to the controller's login handler. On reset, it
 * resets the controller's navigator and then clears its back stack.
 */
package common.helpers;

import common.navigation.FragmentNavigator2;

import gr.valdelor.sportsbook.fragments.ShareBetFragment;

public final class ShareBetNavListener implements ShareBetFragment.ShareBetListener {
    public final BetslipPlacementController controller;

    public ShareBetNavListener(BetslipPlacementController controller) {
        this.controller = controller;
    }

    @Override // gr.valdelor.sportsbook.fragments.ShareBetFragment.ShareBetListener
    public final void onLogin() {
        this.controller.onHandleLogin.invoke();
    }

    @Override // gr.valdelor.sportsbook.fragments.ShareBetFragment.ShareBetListener
    public final void onReset() {
        FragmentNavigator2 fragmentNavigator2 = this.controller.commonFlow;
        fragmentNavigator2.resetNavigation();
        // The back stack is cleared only when two or more fragments are stacked; with one or none,
        // it is left as it is.
        if (fragmentNavigator2.getFragmentStack().size() > 1) {
            fragmentNavigator2.clearBackStack();
        }
    }
}
