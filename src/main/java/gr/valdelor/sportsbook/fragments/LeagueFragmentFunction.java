/*
 * A one-argument Kotlin function that serves two LeagueFragment callbacks, chosen by the action
 * code. Action 0 takes a message string, shows it in an OK/cancel dialog with no title and returns
 * null. Any other code takes a cross-promotion item, opens its URL through the fragment's deep
 * link handler, tracks a CrossPromotionClick event for the league and returns Unit.
 */
package gr.valdelor.sportsbook.fragments;

import android.text.TextUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LeagueFragmentFunction implements Function1 {
   public final int action;
   public final gr.valdelor.sportsbook.fragments.LeagueFragment fragment;

   public LeagueFragmentFunction(gr.valdelor.sportsbook.fragments.LeagueFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override // kotlin.jvm.functions.Function1
   public final Object invoke(Object input) {
      switch (this.action) {
         case 0:
            String message = (String)input;
            gr.valdelor.sportsbook.fragments.LeagueFragment leagueFragment = this.fragment;
            common.helpers.dialogs.AlertDialogs.showOkCancelDialog(leagueFragment.getContext(), null, message);
            return null;
         default:
            gr.valdelor.sportsbook.viewModels.hottab.CrossPromotionUiModel promotion = (gr.valdelor.sportsbook.viewModels.hottab.CrossPromotionUiModel)input;
            String url = promotion.getUrl();
            String title = promotion.getTitle();
            String link;
            // TextUtils.isEmpty treats null and an empty URL alike, so both open an empty link.
            if (!TextUtils.isEmpty(url)) {
               link = promotion.getUrl();
            } else {
               link = "";
            }

            gr.valdelor.sportsbook.fragments.LeagueFragment owner = this.fragment;
            owner.deepLinkHandler.open(link);
            common.helpers.AnalyticsTracker tracker = owner.analyticsTracker;
            String leagueId = owner.leagueId;
            String leagueName;
            // When no league is loaded, the league name is sent as an empty string.
            if (owner.getLeague() != null) {
               leagueName = owner.getLeague().getName();
            } else {
               leagueName = "";
            }

            // An absent title is also sent as an empty string. The event is tracked after the link
            // has been opened.
            tracker.track(common.helpers.analytics.hot.HotAnalyticsEvent.Companion.create("CrossPromotion", "CrossPromotion", "CrossPromotionClick", "League", leagueId, !TextUtils.isEmpty(title) ? title : "", leagueName, owner.leagueViewModel.header.id, null, null, null, null, null, null, null, null, 65280));
            return Unit.INSTANCE;
      }
   }
}
