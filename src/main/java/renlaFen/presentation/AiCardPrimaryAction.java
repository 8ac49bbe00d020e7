/*
 * Turns a no-argument call into one fixed value sent to a one-argument callback, for places that
 * expect a plain click handler. The int given at construction selects the value, so one class
 * serves many screens. Values include event singletons, newly built event objects, Boolean.TRUE
 * and enum values wrapped in actions. invoke always returns Unit and ignores any result of
 * onAction.
 */
package renlaFen.presentation;

import casino.viewModels.missions.inner.CasinoMissionInnerScreenAction;
import casino.viewModels.reliablefreespins.GameSelectionEvent;

import com.selrinix.casino.gameplay.presentation.GamePlayEvent;
import com.selrinix.login.otp.presentation.LoginOtpEvent;

import common.viewmodels.sessionlimits.SessionLimitsEvent;

import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEvent;
import gr.valdelor.sportsbook.betslip.model.BetslipAction2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import master.details.ui.MasterDetailsEvent;

import social.core.presentation.delegates.highlights.HighlightsEvent;
import social.feed.presentation.FeedAction2;
import social.followers.presentation.models.FollowerTabItem;
import social.leaderboard.LeaderboardEvent;
import social.network.presentation.SocialNetworkEvent;
import social.onboarding.presentation.privacySelection.PrivacySelectionContract$ProfileVisibility;
import social.onboarding.presentation.privacySelection.PrivacySelectionIntent;
import social.profile.presentation.ProfileAction;
import social.ui.components.posts.common.PostsEvent;

import tournaments.casino.presentation.screens.details.TournamentDetailsEvent;

import cyroVan.available.ui.AvailableCyroVanAction;

public final class AiCardPrimaryAction implements Function0 {
    /**
     * Chooses the case in invoke; because it is final, an instance sends the same kind of value
     * every time.
     */
    public final int $$jvmOverloadsFlag;
    /**
     * Receives the selected value; its parameter type is not checked here, so the caller must pass
     * a callback that accepts the value its flag selects.
     */
    public final Function1 onAction;

    public AiCardPrimaryAction(int i, Function1 function1) {
        this.$$jvmOverloadsFlag = i;
        this.onAction = function1;
    }

    @Override
    public final Object invoke() {
        // Flags 0 through 18 each map to one case; any other value, such as 19 or -1, falls
        // through to the default case.
        switch (this.$$jvmOverloadsFlag) {
            case 0:
                this.onAction.invoke(CardEvent.ToggleHideAmountEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.onAction.invoke(CasinoMissionInnerScreenAction.NavigateBackAction.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                // A new CloseFeatureEvent is built on each call rather than shared, so two clicks
                // deliver two distinct objects.
                this.onAction.invoke(new GameSelectionEvent.CloseFeatureEvent(true));
                return Unit.INSTANCE;
            case 3:
                this.onAction.invoke(GamePlayEvent.ShuffleClicked.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                // Sends a bare Boolean, not an event type, so a callback built with flag 4 must
                // take a Boolean.
                this.onAction.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                this.onAction.invoke(LoginOtpEvent.BiometricsClicked.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.onAction.invoke(SessionLimitsEvent.PrimaryActionClicked.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.onAction.invoke(BetCopilotEvent.OnRetryLoading.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.onAction.invoke(BetslipAction2.OnCancelOveraskClicked.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.onAction.invoke(BetslipAction2.OnSelectNoSweatClicked.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.onAction.invoke(MasterDetailsEvent.DialogFirstCtaClick.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                // onAction sees a FeedAction2 that carries PostsEvent.CopyBetslipDialogCanceled,
                // not the post event directly.
                this.onAction.invoke(new FeedAction2.OnGenericPostEvent(PostsEvent.CopyBetslipDialogCanceled.INSTANCE));
                return Unit.INSTANCE;
            case 12:
                this.onAction.invoke(FeedAction2.OnDialogDismissed.instance);
                return Unit.INSTANCE;
            case 13:
                this.onAction.invoke(LeaderboardEvent.FiltersIconClicked.instance);
                return Unit.INSTANCE;
            case 14:
                this.onAction.invoke(new SocialNetworkEvent.OnSearchTextChanged(""));
                return Unit.INSTANCE;
            case 15:
                // Carries PUBLIC visibility; AiCardSecondaryAction's flag 15 sends the same intent
                // with PRIVATE.
                this.onAction.invoke(new PrivacySelectionIntent.OnProfileVisibilityChanged(PrivacySelectionContract$ProfileVisibility.PUBLIC));
                return Unit.INSTANCE;
            case 16:
                this.onAction.invoke(new ProfileAction.OnHighlightsEvent(HighlightsEvent.OnAiCardScroll.instance));
                return Unit.INSTANCE;
            case 17:
                // Passes FOLLOWINGS inside ProfileAction.OnConnectionsClick, whereas
                // AiCardTertiaryAction's flag 10 sends a bare FOLLOWERS value.
                this.onAction.invoke(new ProfileAction.OnConnectionsClick(FollowerTabItem.FOLLOWINGS));
                return Unit.INSTANCE;
            case 18:
                this.onAction.invoke(TournamentDetailsEvent.OnPrizesClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.onAction.invoke(AvailableCyroVanAction.OnBackToOffersClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
