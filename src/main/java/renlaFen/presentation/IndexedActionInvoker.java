/*
 * Adapts a one-argument callback into a no-argument Function0: each invoke passes one value,
 * chosen by kind, to the callback and returns Unit. Most kinds pass an event or action singleton
 * from various screens. Kinds 2 and 12 pass a boxed Boolean, and kind 4 builds a fresh object on
 * every call. Because the callback is a raw Function1, nothing at compile time ties kind to the
 * value type the callback expects.
 */
package renlaFen.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexedActionInvoker implements Function0 {
    /**
     * Selects the value to dispatch. It is fixed at construction, so one invoker always sends the
     * same kind of value.
     */
    public final int kind;
    public final Function1 callback;

    public IndexedActionInvoker(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Any kind outside 0 to 18, including a negative one, falls through to the default branch
        // rather than failing.
        switch (kind) {
            case 0:
                callback.invoke(CardEvent.ExitEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                callback.invoke(com.selrinix.casino.gameplay.presentation.GamePlayEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                // Autoboxes to Boolean.FALSE; kind 12 below sends Boolean.TRUE.
                callback.invoke(false);
                return Unit.INSTANCE;
            case 3:
                callback.invoke(com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation.ItemDetailsIntent.HowToEarnClicked.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                // Unlike the singleton cases, this builds a new object with argument 20 on each
                // invoke, so repeated calls do not pass the same instance.
                ag.obraria.virtualstadium.datasdk.network.s sdkFunction = new ag.obraria.virtualstadium.datasdk.network.s(20);
                callback.invoke(sdkFunction);
                return Unit.INSTANCE;
            case 5:
                callback.invoke(gr.valdelor.sportsbook.betslip.model.BetslipAction2.OnRejectCounterOfferClicked.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                callback.invoke(gr.valdelor.sportsbook.betslip.model.BetslipEvent.BoosterEvent.BetBuilderBoosterActivationAnimationStarted.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                callback.invoke(gr.valdelor.sportsbook.betslip.model.BetslipAction2.OnPartConditionActionClicked.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                callback.invoke(elreLio.presentation.viewmodel.RewardsAction.OnExpandClick.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                callback.invoke(social.createPost.selectPost.presentation.SelectPostEvent.CloseClick.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                callback.invoke(social.followers.FollowersEvent.OnCloseClick.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                callback.invoke(social.onboarding.presentation.privacySelection.PrivacySelectionIntent.OnCLickNext.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                callback.invoke(true);
                return Unit.INSTANCE;
            case 13:
                callback.invoke(social.singlePost.presentation.SinglePostEvent.OnNavigateToFeed.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                callback.invoke(social.leaderboard.LeaderboardEvent.TooltipDrawerCloseClicked.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                callback.invoke(social.core.presentation.delegates.reaction.ReactionIntent.OnLoadMoreReactions.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                callback.invoke(tournaments.casino.presentation.screens.details.TournamentDetailsEvent.NavigateBack.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                callback.invoke(tournaments.casino.presentation.screens.home.HomeAction.OnLoginClick.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                callback.invoke(tournaments.sportsbook.presentation.screens.details.DetailsAction.DismissAllPrizesModal.INSTANCE);
                return Unit.INSTANCE;
            // Catches every unmatched kind, so a mistyped kind silently dispatches Dismiss.
            default:
                callback.invoke(cyroVan.available.ui.AvailableCyroVanAction.Dismiss.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
