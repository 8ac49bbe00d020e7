/*
 * Adapts a Kotlin no-argument callback into a call on a one-argument handler, sending one fixed
 * value per classId. The constructor captures classId and the handler. Each invoke switches on
 * classId, hands one object to callback and returns Unit. Most branches send singleton event
 * objects, but two send enum constants (TeamType.AWAY and FollowerTabItem.MUTUAL_CONNECTIONS), so
 * the receiving handler must accept those types.
 */
package renbeTo.presentation;

import casino.viewModels.missions.details.MissionDetailsEvent;
import com.selrinix.casino.gameplay.presentation.uimodels.GamePlayEvent;
import com.selrinix.rewards.loyalty.screens.marketplace.shelf.presentation.MarketplaceShelfEvent;
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.StorefrontEvent;
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEvent;
import gr.valdelor.sportsbook.models.field.TeamType;
import social.core.presentation.delegates.highlights.HighlightsEvent;
import social.followers.presentation.models.FollowerTabItem;
import social.host.SocialHostEvent;
import social.profileSettings.presentation.actions.editAvatar.AvatarEditEvent;
import social.suggestions.presentation.SuggestionsIntent;
import tournaments.casino.presentation.screens.details.TournamentDetailsEvent;
import tournaments.casino.presentation.screens.home.HomeAction;
import tournaments.sportsbook.presentation.screens.details.DetailsAction;
import cyroVan.available.ui.AvailableCyroVanAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventCallback implements Function0 {
    // Selects which event this shared lambda class sends
    public final int classId;
    /**
     * Receives the selected value; whatever it returns is ignored, and invoke always returns Unit.
     */
    public final Function1 callback;

    /**
     * Neither classId nor the handler is checked here. A null handler fails with
     * NullPointerException only when invoke runs.
     */
    public EventCallback(int classId, Function1 function1) {
        this.classId = classId;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 through 14 each have their own value. 15 and any other number, negative ones
        // included, fall to the default branch.
        switch (this.classId) {
            case 0:
                // classId 0 sends RenbeToEvent.Dismiss, the same value TabActionCallback sends for
                // its classId 0.
                this.callback.invoke(RenbeToEvent.Dismiss.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(MissionDetailsEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(GamePlayEvent.BackToLobbyClicked.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(MarketplaceShelfEvent.TransactionsClicked.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(StorefrontEvent.LoadMoreRequested.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(BetCopilotEvent.OnAcceptTermsClicked.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                // This branch sends an enum constant rather than an event object, so the handler
                // for this classId receives a TeamType.
                this.callback.invoke(TeamType.AWAY);
                return Unit.INSTANCE;
            case 7:
                // This branch also sends an enum value: the handler receives the
                // MUTUAL_CONNECTIONS tab item.
                this.callback.invoke(FollowerTabItem.MUTUAL_CONNECTIONS);
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke(SocialHostEvent.OnBackClick.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke(AvatarEditEvent.OnEditAvatar.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke(SuggestionsIntent.OnRefresh.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.callback.invoke(HighlightsEvent.OnHighlightsActivityTooltipClicked.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.callback.invoke(TournamentDetailsEvent.OnLoginClick.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.callback.invoke(HomeAction.NavigateBack.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.callback.invoke(DetailsAction.OnLeaderboardTryAgainClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(AvailableCyroVanAction.OnTryAgainClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
