/*
 * Sends one fixed value to a one-argument callback each time this no-argument function is invoked,
 * with the value picked by the int given at construction; invoke returns Unit whatever the
 * callback does. Values range over event singletons, newly built events, Boolean.TRUE and
 * Boolean.FALSE, an enum wrapped in an intent, and null.
 */
package renlaFen.presentation;

import casino.viewModels.missions.inner.CasinoMissionInnerScreenAction;

import com.selrinix.login.otp.presentation.LoginOtpEvent;
import com.selrinix.updatemanager.views.UpdateManagerAction;

import gr.valdelor.sportsbook.myBets.viewmodel.BetsAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import master.details.ui.MasterDetailsEvent;

import notificationCenter.features.notificationsList.presentation.NotificationFeedEvent;

import social.createPost.selectPost.presentation.SelectPostEvent;
import social.core.presentation.delegates.highlights.HighlightsEvent;
import social.leaderboard.LeaderboardEvent;
import social.onboarding.presentation.privacySelection.PrivacySelectionContract$ProfileVisibility;
import social.onboarding.presentation.privacySelection.PrivacySelectionIntent;
import social.profileSettings.presentation.actions.editAvatar.AvatarEditEvent;

import tournaments.casino.presentation.screens.details.TournamentDetailsEvent;

import cyroVan.participating.ui.ParticipatingCyroVanEvent;

public final class AiCardSecondaryAction implements Function0 {
    /**
     * Fixed at construction, so each instance sends the same value every time it is invoked.
     */
    public final int $$jvmOverloadsFlag;
    public final Function1 onAction;

    public AiCardSecondaryAction(int i, Function1 function1) {
        this.$$jvmOverloadsFlag = i;
        this.onAction = function1;
    }

    @Override
    public final Object invoke() {
        // Flags 0 through 19 have their own cases; any other flag, for example 20 or a negative
        // number, lands in the default case.
        switch (this.$$jvmOverloadsFlag) {
            case 0:
                // Flags 0 and 1 both send CardEvent.ExitEvent, so either flag gives the same
                // behavior.
                this.onAction.invoke(CardEvent.ExitEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.onAction.invoke(CardEvent.ExitEvent.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.onAction.invoke(CasinoMissionInnerScreenAction.DismissAction.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                // Flags 3 and 4 both send Boolean.FALSE, which the callback must accept as a plain
                // Boolean rather than an event.
                this.onAction.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.onAction.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.onAction.invoke(LoginOtpEvent.TryAnotherWayClicked.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.onAction.invoke(UpdateManagerAction.StartUpdate.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.onAction.invoke(BetsAction.BettingTutorialsClicked.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.onAction.invoke(BetsAction.CloseCashout.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.onAction.invoke(MasterDetailsEvent.DialogSecondCtaClick.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.onAction.invoke(MasterDetailsEvent.OverviewFooterClicked.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                // Sends null, so any callback built with flag 11 must accept a null argument.
                this.onAction.invoke((Object) null);
                return Unit.INSTANCE;
            case 12:
                // A fresh OnLoadMore object is built on every call, so repeated calls never
                // deliver the same instance.
                this.onAction.invoke(new NotificationFeedEvent.OnLoadMore());
                return Unit.INSTANCE;
            case 13:
                this.onAction.invoke(SelectPostEvent.CloseClick.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                // Sends Boolean.TRUE, unlike the FALSE sent for flags 3 and 4.
                this.onAction.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 15:
                // Same intent as AiCardPrimaryAction's flag 15, but with PRIVATE visibility.
                this.onAction.invoke(new PrivacySelectionIntent.OnProfileVisibilityChanged(PrivacySelectionContract$ProfileVisibility.PRIVATE));
                return Unit.INSTANCE;
            case 16:
                this.onAction.invoke(AvatarEditEvent.OnHideAvatarModal.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.onAction.invoke(LeaderboardEvent.LoadMoreRecords.instance);
                return Unit.INSTANCE;
            case 18:
                this.onAction.invoke(HighlightsEvent.OnInfluencePointsTooltipClick.instance);
                return Unit.INSTANCE;
            case 19:
                this.onAction.invoke(TournamentDetailsEvent.OnLeaderboardTryAgainClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Reached by every flag outside 0 to 19, so an out-of-range flag still sends an
                // event instead of failing.
                this.onAction.invoke(ParticipatingCyroVanEvent.DepositClicked.instance);
                return Unit.INSTANCE;
        }
    }
}
