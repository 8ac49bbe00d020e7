/*
 * Creates no-argument click handlers that pass one fixed intent, action or event, chosen by the
 * variant, to a Function1 and return Unit. Most branches send a shared singleton instance, but
 * variant 5 builds a new RewardsAction.NavigateBack(true) on each call.
 */
package arena.presentation.screens.battle;

import com.selrinix.rewards.loyalty.screens.hub.presentation.HubIntent;
import com.selrinix.rewards.loyalty.screens.marketplace.shelf.presentation.MarketplaceShelfEvent;
import social.core.presentation.delegates.report.ReportEvent;
import social.leaderboardPoints.presentation.pointsDetails.PointsDetailsEvent;
import social.suggestions.presentation.SuggestionsIntent;
import tournaments.casino.presentation.screens.home.HomeAction;
import tournaments.sportsbook.presentation.screens.details.DetailsAction;
import cyroVan.available.ui.AvailableCyroVanAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Sends a fixed intent, chosen by variant, to the given callback.
public final class ScreenSelectAction implements Function0 {

    /**
     * Values 0 to 10 have their own case; any other value, whether negative or 11 and up, sends
     * AvailableCyroVanAction.OnLoginClick.
     */
    public final int variant;

    public final Function1 callback;

    public ScreenSelectAction(int i, Function1 function1) {
        this.variant = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        Function1 function1 = this.callback;
        // variant and callback are final, so each instance keeps sending the same kind of intent
        // to the same receiver.
        switch (this.variant) {
            case 0:
                // Variant 0 is the battle screen's chat retry; the other variants send intents
                // belonging to other screens.
                function1.invoke(BattleScreenIntent.OnChatRetryClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                function1.invoke(HubIntent.RetryClicked.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                function1.invoke(MarketplaceShelfEvent.ListRetryClicked.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                function1.invoke(com.selrinix.updatemanager.views.UpdateManagerAction.StartUpdate.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                // This fully qualified HomeAction is a different type from the imported
                // tournaments HomeAction used by variant 9.
                function1.invoke(master.home.ui.HomeAction.HeaderTrailingIconClicked.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                // This is the only branch that allocates: each invoke creates a new NavigateBack
                // carrying true.
                function1.invoke(new elreLio.presentation.viewmodel.RewardsAction.NavigateBack(true));
                return Unit.INSTANCE;
            case 6:
                function1.invoke(PointsDetailsEvent.OnRefresh.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                function1.invoke(SuggestionsIntent.OnPageRefreshClicked.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                function1.invoke(ReportEvent.OnRefresh.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                function1.invoke(HomeAction.OnHowToPlayClick.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                function1.invoke(DetailsAction.ParticipateFromNotOptedRedirectionPopup.INSTANCE);
                return Unit.INSTANCE;
            default:
                function1.invoke(AvailableCyroVanAction.OnLoginClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
