/*
 * Forwards TabLayout selections to the picker's customTabSelectedListener, always passing true as
 * the second argument.
 */
package gr.valdelor.sportsbook.homepage.sportspicker;

import com.google.android.material.tabs.TabLayout;

/**
 * Wires TabLayout selection to [SportsPickerListeners.customTabSelectedListener].
 */
public final class SportsPickerTabListener implements TabLayout.OnTabSelectedListener {
    public final SportsPickerListeners picker;

    public SportsPickerTabListener(SportsPickerListeners picker) {
        this.picker = picker;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        picker.customTabSelectedListener.invoke(tab, Boolean.TRUE);
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {}

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {}
}
