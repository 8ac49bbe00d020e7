/*
 * Sends a create-betslip selection to the network controller's bindBetslipItem when run. Both
 * callbacks carry the betslip, the CreateBetslipCallback and the bottom navigation host, so either
 * outcome can reach the use case and the navigation bar. Only the first callback also receives the
 * selection and the tag. The inputs are held in final fields and the task has no other state.
 */
package gr.valdelor.sportsbook.helpers;

import kotlin.jvm.functions.Function1;

import common.views.bottom_nav_bar.BottomNavBarHost;

import gr.valdelor.sportsbook.betslip.model.CreateBetslipRequestDto;
import gr.valdelor.sportsbook.seri.usecases.CreateBetslipCallback;

public final class BetslipNavigateTask implements Runnable {
    public final BetSlip betSlip;
    public final CreateBetslipRequestDto selection;
    public final CreateBetslipCallback useCase;
    public final BottomNavBarHost navTab;
    public final String tag;

    public BetslipNavigateTask(
            BetSlip betSlip,
            CreateBetslipRequestDto selection,
            CreateBetslipCallback useCase,
            BottomNavBarHost navTab,
            String tag
    ) {
        this.betSlip = betSlip;
        this.selection = selection;
        this.useCase = useCase;
        this.navTab = navTab;
        this.tag = tag;
    }

    @Override
    public void run() {
        betSlip.betslipNetworkController.bindBetslipItem(
                selection,
                (Function1) new androidx.compose.foundation.gestures.l0(betSlip, useCase, navTab, selection, tag, 1),
                (Function1) new androidx.navigation.fragment.f(betSlip, 4, useCase, navTab)
        );
    }
}
