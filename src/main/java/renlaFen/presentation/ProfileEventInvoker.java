/*
 * Binds one fixed argument to a callback and exposes the result as a no-argument action returning
 * Unit. caseIndex picks the event when invoke runs, and the callback is called once per invoke.
 * Branch 10 builds a nested event afresh each time; the other branches pass shared singletons.
 */
package renlaFen.presentation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * No state changes after construction, so repeated invokes send equal events.
 */
public final class ProfileEventInvoker implements Function0 {

	/**
	 * Values 0 to 13 each pick one event; anything else, negative values included, sends
	 * HomeIntent.Close.
	 */
	public final int caseIndex;

	/**
	 * Must be non-null and accept the event type of its branch, because each branch calls it
	 * without a check.
	 */
	public final Function1 callback;

	/**
	 * Index first, callback second, matching the sibling invokers.
	 */
	public ProfileEventInvoker(final int type, final Function1 callback) {
		this.caseIndex = type;
		this.callback = callback;
	}

	@Override
	public final Object invoke() {
		switch (caseIndex) {
			case 0: {
				Function1 el = callback;
				CardEvent.ShareToSocialEvent item = CardEvent.ShareToSocialEvent.INSTANCE;
				el.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			case 1: {
				Function1 el = callback;
				com.selrinix.rewards.loyalty.screens.howToEarn.presentation.HowToEarnIntent.BackClicked item = com.selrinix.rewards.loyalty.screens.howToEarn.presentation.HowToEarnIntent.BackClicked.INSTANCE;
				el.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			case 2: {
				Function1 el = callback;
				com.selrinix.rewards.loyalty.screens.overview.presentation.OverviewIntent.RefreshClicked item = com.selrinix.rewards.loyalty.screens.overview.presentation.OverviewIntent.RefreshClicked.INSTANCE;
				el.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			case 3: {
				Function1 el = callback;
				// SideEventInvoker index 2 sends this same UnknownSourcesDismissed event.
				com.selrinix.updatemanager.views.UpdateManagerAction.UnknownSourcesDismissed item = com.selrinix.updatemanager.views.UpdateManagerAction.UnknownSourcesDismissed.INSTANCE;
				el.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			case 4: {
				Function1 el = callback;
				// NavigationEventInvoker index 4 sends this same ResetState.
				com.selrinix.updatemanager.views.UpdateManagerAction.ResetState item = com.selrinix.updatemanager.views.UpdateManagerAction.ResetState.INSTANCE;
				el.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			case 5: {
				Function1 el = callback;
				elreLio.presentation.viewmodel.RewardsAction.Dismiss item = elreLio.presentation.viewmodel.RewardsAction.Dismiss.INSTANCE;
				el.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			case 6: {
				Function1 el = callback;
				social.createPost.selectPost.presentation.SelectPostEvent.CloseClick item = social.createPost.selectPost.presentation.SelectPostEvent.CloseClick.INSTANCE;
				el.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			case 7: {
				Function1 el = callback;
				social.profile.presentation.ProfileAction.OnCopyBetDisclaimerDismissed item = social.profile.presentation.ProfileAction.OnCopyBetDisclaimerDismissed.instance;
				el.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			case 8: {
				Function1 el = callback;
				social.profileSettings.presentation.actions.editAvatar.gallery.GalleryIntent.OnSaveClicked item = social.profileSettings.presentation.actions.editAvatar.gallery.GalleryIntent.OnSaveClicked.INSTANCE;
				el.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			case 9: {
				Function1 el = callback;
				// NavigationEventInvoker index 11 sends this same OnRefreshPost.
				social.singlePost.presentation.SinglePostEvent.OnRefreshPost item = social.singlePost.presentation.SinglePostEvent.OnRefreshPost.INSTANCE;
				el.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			case 10: {
				// Both the outer OnUserActivityEvent and its RefreshClickedAction, built with
				// false, are new on every call, so the callback never gets the same instance
				// twice.
				social.profile.presentation.ProfileAction.OnUserActivityEvent item = new social.profile.presentation.ProfileAction.OnUserActivityEvent(new social.core.presentation.delegates.userActivity.UserActivityEvent.RefreshClickedAction(false));
				callback.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			case 11: {
				// This branch calls callback directly instead of through a local; the effect
				// matches the other branches.
				social.core.presentation.delegates.highlights.HighlightsEvent.OnBadgesProfileSettingsClicked item = social.core.presentation.delegates.highlights.HighlightsEvent.OnBadgesProfileSettingsClicked.instance;
				callback.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			case 12: {
				Function1 el = callback;
				social.core.presentation.delegates.reaction.ReactionIntent.OnLoadMoreReactions item = social.core.presentation.delegates.reaction.ReactionIntent.OnLoadMoreReactions.INSTANCE;
				el.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			case 13: {
				Function1 el = callback;
				tournaments.casino.presentation.screens.home.HomeAction.TryAgainPastTournaments item = tournaments.casino.presentation.screens.home.HomeAction.TryAgainPastTournaments.INSTANCE;
				el.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			// Covers 14 and above and all negative indexes.
			default: {
				Function1 el = callback;
				tournaments.sportsbook.presentation.screens.home.HomeIntent.Close item = tournaments.sportsbook.presentation.screens.home.HomeIntent.Close.INSTANCE;
				el.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
		}
	}
}
