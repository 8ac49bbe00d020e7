/*
 * Builds the betting activity analytics event for a selection in a SportsFragment's upcoming
 * events. The event carries the selection's event, market and selection ids and the sports page
 * name.
 */
package gr.valdelor.sportsbook.fragments;

import com.selrinix.analytics.model.AnalyticsEvent;
import com.selrinix.sportsbook.network.model.NextHoursDto;

import common.helpers.analytics.betslip.BettingActivityEvent;

import gr.valdelor.sportsbook.adapters.BaseSelectionAdapter;
import gr.valdelor.sportsbook.enums.AnalyticsPageType;

public final class SportsBettingEventProvider implements BaseSelectionAdapter.AnalyticsMapper {
   public final gr.valdelor.sportsbook.fragments.SportsFragment fragment;

   public SportsBettingEventProvider(gr.valdelor.sportsbook.fragments.SportsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final AnalyticsEvent mapAnalytics(common.interfaces.SelectionAnalyticsInfo it) {
      NextHoursDto nextHoursDto = this.fragment.upcomingEventsViewModel.getNextHours();
      // The section is built from a fixed prefix, the next-hours id and a fixed suffix. When the
      // view model has no next-hours data, an empty string takes the place of the id.
      String section = BranoLio.ui.models.TextConcat.join("Upcoming-next-", (nextHoursDto != null) ? nextHoursDto.getId() : "", "-hours");
      String eventId = it.getEventId();
      String eventName = it.getEventName();
      String marketId = it.getMarketId();
      String selectionId = it.getSelectionId();
      String pageName = AnalyticsPageType.SPORTS.getFragmentName();
      return BettingActivityEvent.Companion.create(section, eventId, eventName, marketId, selectionId, pageName);
   }
}
