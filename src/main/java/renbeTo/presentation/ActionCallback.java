/*
 * Turns a no-argument click callback into a call on a one-argument handler, sending a fixed event
 * or value chosen by classId. The constructor stores classId and the handler. Each invoke reads
 * classId, passes exactly one object to callback and returns Kotlin's Unit, so the object can
 * stand wherever a Function0 is expected. Nothing changes after construction, so one instance
 * sends the same value every time it is called.
 */
package renbeTo.presentation;

import casino.viewModels.GenericGameViewModel;
import casino.viewModels.reliablefreespins.RfsIntent;
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.StorefrontEvent;
import com.selrinix.updatemanager.views.UpdateManagerAction;
import common.viewmodels.sessionlimits.SessionLimitsEvent;
import gr.valdelor.sportsbook.myBets.viewmodel.BetsAction;
import elreLio.presentation.viewmodel.RewardsAction;
import notificationCenter.features.notificationsList.presentation.NotificationFeedEvent;
import social.createPost.finalizePost.presentation.FinalizePostIntent;
import social.feed.presentation.FeedAction;
import social.leaderboardPoints.presentation.pointsDetails.PointsDetailsEvent;
import tournaments.sportsbook.presentation.screens.details.DetailsAction;
import tournaments.sportsbook.presentation.screens.home.HomeIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionCallback implements Function0 {
    // Selects which action this shared lambda class sends
    public final int classId;
    /**
     * The handler that receives the chosen event; its return value is discarded.
     */
    public final Function1 callback;

    /**
     * classId is not range-checked here; out-of-range values are handled by the default branch of
     * invoke.
     */
    public ActionCallback(int classId, Function1 function1) {
        this.classId = classId;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 to 14 map to specific values. Any other classId, for example 15 or -1, reaches
        // the default branch and sends HomeIntent.TryAgainPastTournaments.
        switch (this.classId) {
            case 0:
                this.callback.invoke(RenbeToEvent.NavigateBack.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(GenericGameViewModel.Event.BackToLobbyClicked.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(RfsIntent.OnNotifyClick.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                // Unlike the other branches, this one sends a plain Boolean.TRUE rather than an
                // event object, so the handler for this classId must accept a Boolean.
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(StorefrontEvent.RefreshClicked.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(UpdateManagerAction.DismissUpdate.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke(SessionLimitsEvent.ContinueClicked.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke(BetsAction.BettingTutorialsClicked.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke(BetsAction.BetsRefresh.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke(RewardsAction.OnExpandClick.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke(NotificationFeedEvent.OnSwipeToRefresh.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                // A new OnDiscardDialogClosed(false) is allocated on every call, while most other
                // branches reuse singleton INSTANCE objects.
                this.callback.invoke(new FinalizePostIntent.OnDiscardDialogClosed(false));
                return Unit.INSTANCE;
            case 12:
                this.callback.invoke(FeedAction.OnSwitchToPublicClicked.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.callback.invoke(PointsDetailsEvent.OnClose.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.callback.invoke(DetailsAction.NavigateToLogin.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(HomeIntent.TryAgainPastTournaments.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
