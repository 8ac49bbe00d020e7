/*
 * Adapts a seven-argument callback to league navigation without a subtitle. sportId, selectedTabId
 * and selectionList are received but not passed on.
 */
package gr.valdelor.sportsbook.fragments;

import com.selrinix.analytics.model.SelectionAnalyticsData;

import kotlin.Unit;
import kotlin.jvm.functions.Function7;

/**
 * Forwards the first three strings and the flag to
 * {@link LeagueFragment#navigateToWithoutSubtitle} together with the fragment's navigator.
 */
public final class LeagueAnalyticsHandler implements Function7<String, String, String, String, Boolean, String, SelectionAnalyticsData, Unit> {

    public final LeagueFragment fragment;

    public LeagueAnalyticsHandler(LeagueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(
            String slug,
            String sectionId,
            String competitionId,
            String sportId,
            Boolean isBestMarket,
            String selectedTabId,
            SelectionAnalyticsData selectionList
    ) {
        LeagueFragment f = fragment;
        // The fragment's navigator is read at each call, so its current value is used rather than
        // one captured at construction.
        f.navigateToWithoutSubtitle(
                slug,
                sectionId,
                competitionId,
                isBestMarket,
                f.navigator
        );
        return Unit.INSTANCE;
    }
}
