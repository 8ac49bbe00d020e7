/*
 * Bridges TabLayout selection events to the sport-change function stored on a
 * LeaguePickerSportsPickerUiModel; only selection is forwarded.
 */
package gr.valdelor.sportsbook.leaguepicker.ui.holder;

import com.google.android.material.tabs.TabLayout;

import gr.valdelor.sportsbook.foryou.model.favorites.ui.LeaguePickerSportsPickerUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Tab selection listener that passes the selected tab position to the
 * sport change callback of the given [LeaguePickerSportsPickerUiModel].
 */
public final class LeaguePickerTabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final LeaguePickerSportsPickerUiModel fragment;

    public LeaguePickerTabSelectedListener(LeaguePickerSportsPickerUiModel fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // A null tab is ignored instead of reading its position.
        if (tab != null) {
            LeaguePickerSportsPickerUiModel channelsSlidePanelFragment = this.fragment;
            Function2<LeaguePickerSportsPickerUiModel, Integer, Unit> onChangeSport = channelsSlidePanelFragment.onChangeSport;
            // The callback field is nullable and read on each event, so a later assignment takes
            // effect without registering the listener again.
            if (onChangeSport != null) {
                // Passes the model itself plus the zero-based tab position.
                onChangeSport.invoke(channelsSlidePanelFragment, tab.getPosition());
            }
        }
    }

    /**
     * Reselecting the current tab does not invoke the callback.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
