/*
 * Adapts a one-argument callback into a no-argument action. invoke sends the event chosen by
 * caseIndex to callback and returns Unit, ignoring callback's result. Every branch except 12
 * passes a shared singleton, so repeated calls send the same object; branch 12 builds a new
 * wrapper each time.
 */
package renlaFen.presentation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds no state beyond two final fields, so an instance can be invoked any number of times with
 * the same effect.
 */
public final class NavigationEventInvoker implements Function0 {

	/**
	 * Values 0 to 15 each map to one event; any other value, negative ones included, sends
	 * ParticipatingCyroVanEvent.OnLoginClick.
	 */
	public final int caseIndex;

	/**
	 * Called in every branch without a null check, so a null callback throws NullPointerException
	 * on invoke. Because the type is a raw Function1, nothing checks before the call that the
	 * callback accepts the type its branch sends.
	 */
	public final Function1 callback;

	/**
	 * Takes the index first and the callback second, the same order as the other invokers in this
	 * package.
	 */
	public NavigationEventInvoker(final int type, final Function1 callback) {
		this.caseIndex = type;
		this.callback = callback;
	}

	@Override
	public final Object invoke() {
		// Makes exactly one callback call per invoke; an exception thrown by callback propagates,
		// and Unit is then not returned.
		switch (caseIndex) {
			case 0: {
				Function1 el = callback;
				CardEvent.TapJoinSocialEvent item = CardEvent.TapJoinSocialEvent.INSTANCE;
				el.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			case 1: {
				Function1 el = callback;
				calendar.v3.presentation.screens.CalendarIntent.NavigateBack item = calendar.v3.presentation.screens.CalendarIntent.NavigateBack.INSTANCE;
				el.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			case 2: {
				Function1 el = callback;
				com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation.ItemDetailsIntent.BackClicked item = com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation.ItemDetailsIntent.BackClicked.INSTANCE;
				el.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			case 3: {
				Function1 el = callback;
				com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeEvent.GenerateClicked item = com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeEvent.GenerateClicked.INSTANCE;
				el.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			case 4: {
				Function1 el = callback;
				// ProfileEventInvoker index 4 sends this same ResetState, so either invoker can
				// trigger it.
				com.selrinix.updatemanager.views.UpdateManagerAction.ResetState item = com.selrinix.updatemanager.views.UpdateManagerAction.ResetState.INSTANCE;
				el.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			case 5: {
				Function1 el = callback;
				gr.valdelor.sportsbook.betslip.model.BetslipEvent.BoosterEvent.AccaBonusActivationAnimationStarted item = gr.valdelor.sportsbook.betslip.model.BetslipEvent.BoosterEvent.AccaBonusActivationAnimationStarted.INSTANCE;
				el.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			case 6: {
				Function1 el = callback;
				master.details.ui.MasterDetailsEvent.Retry item = master.details.ui.MasterDetailsEvent.Retry.INSTANCE;
				el.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			case 7: {
				Function1 el = callback;
				social.createPost.finalizePost.presentation.FinalizePostIntent.OnBackClick item = social.createPost.finalizePost.presentation.FinalizePostIntent.OnBackClick.INSTANCE;
				el.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			case 8: {
				Function1 el = callback;
				// SideEventInvoker index 7 sends this same Refresh event.
				social.createPost.selectPost.presentation.SelectPostEvent.Refresh item = social.createPost.selectPost.presentation.SelectPostEvent.Refresh.INSTANCE;
				el.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			case 9: {
				Function1 el = callback;
				social.host.SocialHostEvent.OnCreatePostDismiss item = social.host.SocialHostEvent.OnCreatePostDismiss.instance;
				el.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			case 10: {
				Function1 el = callback;
				social.onboarding.presentation.createAlias.CreateAliasEvent.OnTextFieldFocus item = social.onboarding.presentation.createAlias.CreateAliasEvent.OnTextFieldFocus.INSTANCE;
				el.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			case 11: {
				Function1 el = callback;
				// ProfileEventInvoker index 9 sends this same OnRefreshPost.
				social.singlePost.presentation.SinglePostEvent.OnRefreshPost item = social.singlePost.presentation.SinglePostEvent.OnRefreshPost.INSTANCE;
				el.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			case 12: {
				// A new BottomSheetChange wrapping the PointsExpandedIndicator singleton is built
				// per call, so two calls send two distinct objects built the same way.
				social.leaderboard.LeaderboardEvent.BottomSheetChange item = new social.leaderboard.LeaderboardEvent.BottomSheetChange(social.leaderboard.presentation.models.LeaderboardSheetState.PointsExpandedIndicator.INSTANCE);
				callback.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			case 13: {
				Function1 el = callback;
				social.core.presentation.delegates.highlights.HighlightsEvent.OnUserStatisticsRefreshClicked item = social.core.presentation.delegates.highlights.HighlightsEvent.OnUserStatisticsRefreshClicked.instance;
				el.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			case 14: {
				Function1 el = callback;
				tournaments.casino.presentation.screens.home.HomeAction.OnShowMorePastTournamentsClick item = tournaments.casino.presentation.screens.home.HomeAction.OnShowMorePastTournamentsClick.INSTANCE;
				el.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			case 15: {
				Function1 el = callback;
				tournaments.sportsbook.presentation.screens.home.HomeIntent.OnLoginClick item = tournaments.sportsbook.presentation.screens.home.HomeIntent.OnLoginClick.INSTANCE;
				el.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			// Reached for 16 and above and for any negative index.
			default: {
				Function1 el = callback;
				cyroVan.participating.ui.ParticipatingCyroVanEvent.OnLoginClick item = cyroVan.participating.ui.ParticipatingCyroVanEvent.OnLoginClick.instance;
				el.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
		}
	}
}
