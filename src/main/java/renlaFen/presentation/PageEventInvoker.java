/*
 * Fixes the argument of a one-argument callback by caseIndex so the callback can be used as a
 * Function0 that returns Unit. Most branches send a singleton event object. Branches 1 and 10 send
 * plain enum constants, ArenaSide.HOME and AnalyticsPageType.PROFILE_UPPER_HOME_PAGE, so a
 * callback behind those indexes must accept those types.
 */
package renlaFen.presentation;

import arena.presentation.models.ArenaSide;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import social.core.analytics.models.AnalyticsPageType;

/**
 * A no-argument action that sends one fixed event to callback, picked by caseIndex. Any index
 * above 13 sends DetailsAction.Close.
 */
public final class PageEventInvoker implements Function0 {

	/**
	 * Negative values also fall to the default branch, not only values above 13.
	 */
	public final int caseIndex;

	/**
	 * Invoked once per call without a null check, so a null callback throws NullPointerException
	 * when invoke runs.
	 */
	public final Function1 callback;

	/**
	 * Both fields are final, so neither the index nor the callback can change after construction.
	 */
	public PageEventInvoker(final int type, final Function1 callback) {
		this.caseIndex = type;
		this.callback = callback;
	}

	@Override
	public final Object invoke() {
		// Whatever callback returns is discarded, and a failure inside it is not caught here.
		switch (caseIndex) {
			case 0: {
				Function1 el = callback;
				CardEvent.CloseModalEvent item = CardEvent.CloseModalEvent.INSTANCE;
				el.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			case 1: {
				Function1 el = callback;
				// SideEventInvoker index 1 sends ArenaSide.AWAY, so the two classes cover home and
				// away at the same index.
				ArenaSide item = ArenaSide.HOME;
				el.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			case 2: {
				Function1 el = callback;
				calendar.v3.presentation.screens.CalendarIntent.OnParticipateClick item = calendar.v3.presentation.screens.CalendarIntent.OnParticipateClick.INSTANCE;
				el.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			case 3: {
				Function1 el = callback;
				com.selrinix.rewards.loyalty.screens.hub.presentation.HubIntent.HowToEarnClicked item = com.selrinix.rewards.loyalty.screens.hub.presentation.HubIntent.HowToEarnClicked.INSTANCE;
				el.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			case 4: {
				Function1 el = callback;
				com.selrinix.updatemanager.views.UpdateManagerAction.StartBrowserDownload item = com.selrinix.updatemanager.views.UpdateManagerAction.StartBrowserDownload.INSTANCE;
				el.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			case 5: {
				Function1 el = callback;
				ralmeTec.ui.DashboardEvent.NavigateBack item = ralmeTec.ui.DashboardEvent.NavigateBack.instance;
				el.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			case 6: {
				Function1 el = callback;
				master.winners.ui.WinnersEvent.OnLeaderboardLoadMore item = master.winners.ui.WinnersEvent.OnLeaderboardLoadMore.Instance;
				el.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			case 7: {
				Function1 el = callback;
				social.accountSettings.presentation.SettingsIntent.OnPrivacyClicked item = social.accountSettings.presentation.SettingsIntent.OnPrivacyClicked.INSTANCE;
				el.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			case 8: {
				Function1 el = callback;
				social.createPost.finalizePost.presentation.FinalizePostIntent.OnRefresh item = social.createPost.finalizePost.presentation.FinalizePostIntent.OnRefresh.INSTANCE;
				el.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			case 9: {
				Function1 el = callback;
				social.leaderboardPoints.presentation.pointsDetails.PointsDetailsEvent.OnLoadMore item = social.leaderboardPoints.presentation.pointsDetails.PointsDetailsEvent.OnLoadMore.INSTANCE;
				el.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			case 10: {
				Function1 el = callback;
				// An enum constant rather than an event object; with the raw Function1 type, a
				// callback that expects events fails only when this branch runs.
				AnalyticsPageType item = AnalyticsPageType.PROFILE_UPPER_HOME_PAGE;
				el.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			case 11: {
				Function1 el = callback;
				social.profile.presentation.ProfileAction.OnProfileRefreshClicked item = social.profile.presentation.ProfileAction.OnProfileRefreshClicked.instance;
				el.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			case 12: {
				Function1 el = callback;
				social.profileSettings.presentation.actions.editAlias.EditAliasIntent.OnCloseEditAlias item = social.profileSettings.presentation.actions.editAlias.EditAliasIntent.OnCloseEditAlias.INSTANCE;
				el.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			case 13: {
				Function1 el = callback;
				social.ui.components.posts.common.PostsEvent.PostsRefreshClicked item = social.ui.components.posts.common.PostsEvent.PostsRefreshClicked.INSTANCE;
				el.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			// Reached for 14 and above and for negative indexes alike.
			default: {
				Function1 el = callback;
				tournaments.sportsbook.presentation.screens.details.DetailsAction.Close item = tournaments.sportsbook.presentation.screens.details.DetailsAction.Close.INSTANCE;
				el.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
		}
	}
}
