/*
 * Sends a fixed value to a one-argument callback when invoked, choosing it by caseIndex, and
 * returns Unit whatever the callback returns. Branches 5 and 6 build new objects carrying true on
 * each call, and branch 1 sends the enum constant ArenaSide.AWAY rather than an event.
 */
package renlaFen.presentation;

import arena.presentation.models.ArenaSide;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Same shape as PageEventInvoker but with a different event table. Any index above 11 sends
 * DetailsAction.OnParticipateClick.
 */
public final class SideEventInvoker implements Function0 {

	/**
	 * Negative values also take the default branch, not only values above 11.
	 */
	public final int caseIndex;

	/**
	 * Not null-checked; a null callback throws NullPointerException on the first invoke.
	 */
	public final Function1 callback;

	/**
	 * Both fields are final, so one instance always sends the same kind of event.
	 */
	public SideEventInvoker(final int type, final Function1 callback) {
		this.caseIndex = type;
		this.callback = callback;
	}

	@Override
	public final Object invoke() {
		switch (caseIndex) {
			case 0: {
				Function1 el = callback;
				CardEvent.ShareCardEvent item = CardEvent.ShareCardEvent.INSTANCE;
				el.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			case 1: {
				Function1 el = callback;
				// Pairs with PageEventInvoker index 1, which sends ArenaSide.HOME.
				ArenaSide item = ArenaSide.AWAY;
				el.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			case 2: {
				Function1 el = callback;
				// ProfileEventInvoker index 3 sends this same event.
				com.selrinix.updatemanager.views.UpdateManagerAction.UnknownSourcesDismissed item = com.selrinix.updatemanager.views.UpdateManagerAction.UnknownSourcesDismissed.INSTANCE;
				el.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			case 3: {
				Function1 el = callback;
				common.viewmodels.sessionlimits.SessionLimitsEvent.Dismissed item = common.viewmodels.sessionlimits.SessionLimitsEvent.Dismissed.INSTANCE;
				el.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			case 4: {
				Function1 el = callback;
				gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEvent.OnNewChatConfirmed item = gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEvent.OnNewChatConfirmed.INSTANCE;
				el.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			case 5: {
				// Built with true on every call, giving a new instance each time.
				elreLio.presentation.viewmodel.RewardsAction.NavigateBack item = new elreLio.presentation.viewmodel.RewardsAction.NavigateBack(true);
				callback.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			case 6: {
				// Also built with true on every call, giving a fresh object each invoke.
				social.createPost.finalizePost.presentation.FinalizePostIntent.OnDiscardDialogClosed item = new social.createPost.finalizePost.presentation.FinalizePostIntent.OnDiscardDialogClosed(true);
				callback.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			case 7: {
				Function1 el = callback;
				// NavigationEventInvoker index 8 sends this same Refresh.
				social.createPost.selectPost.presentation.SelectPostEvent.Refresh item = social.createPost.selectPost.presentation.SelectPostEvent.Refresh.INSTANCE;
				el.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			case 8: {
				Function1 el = callback;
				social.feed.presentation.FeedAction2.OnDialogDismissed item = social.feed.presentation.FeedAction2.OnDialogDismissed.instance;
				el.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			case 9: {
				Function1 el = callback;
				social.singlePost.presentation.SinglePostEvent.OnPredefinedCommentsRefresh item = social.singlePost.presentation.SinglePostEvent.OnPredefinedCommentsRefresh.INSTANCE;
				el.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			case 10: {
				Function1 el = callback;
				social.profile.presentation.ProfileAction.OnWizardDismissed item = social.profile.presentation.ProfileAction.OnWizardDismissed.instance;
				el.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			case 11: {
				Function1 el = callback;
				social.core.presentation.delegates.highlights.HighlightsEvent.OnBadgesInfoClicked item = social.core.presentation.delegates.highlights.HighlightsEvent.OnBadgesInfoClicked.instance;
				el.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
			// Any exception thrown by callback here, as in every branch, propagates to the caller
			// of invoke.
			default: {
				Function1 el = callback;
				tournaments.sportsbook.presentation.screens.details.DetailsAction.OnParticipateClick item = tournaments.sportsbook.presentation.screens.details.DetailsAction.OnParticipateClick.INSTANCE;
				el.invoke(item);
				return kotlin.Unit.INSTANCE;
			}
		}
	}
}
