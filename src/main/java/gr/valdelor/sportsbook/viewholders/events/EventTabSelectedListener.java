/*
 * Keeps the league-type tab models in step with the TabLayout. When a tab is selected, it clears
 * selected on every model, marks the model at the tab's position, and reports that position with
 * the holder's adapter position to tabSelectedCallback. Reselect and unselect events are ignored.
 */
package gr.valdelor.sportsbook.viewholders.events;

import androidx.compose.foundation.lazy.layout.t1;

import com.google.android.material.tabs.TabLayout;

import gr.valdelor.sportsbook.viewModels.LeagueBlockTabViewModel;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EventTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final LeagueTypeTabsViewHolder adapter;

    public EventTabSelectedListener(LeagueTypeTabsViewHolder leagueTypeTabsViewHolder) {
        this.adapter = leagueTypeTabsViewHolder;
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        // A null tab or an unset tabs list ends the call before any model changes or any callback
        // fires.
        if (tab == null) {
            return;
        }
        LeagueTypeTabsViewHolder holder = this.adapter;
        List<LeagueBlockTabViewModel> tabs = holder.tabs;
        if (tabs == null) {
            return;
        }
        // Every flag is cleared first, so at most one model remains selected afterwards.
        for (LeagueBlockTabViewModel tabModel : tabs) {
            tabModel.selected = false;
        }
        LeagueBlockTabViewModel selectedTab = (LeagueBlockTabViewModel) CollectionsKt.Z(tab.getPosition(), tabs);
        // If no model comes back for the position, every model stays unselected, but the callback
        // below still fires.
        if (selectedTab != null) {
            selectedTab.selected = true;
        }
        t1 tabSelectedCallback = holder.tabSelectedCallback;
        if (tabSelectedCallback != null) {
            tabSelectedCallback.invoke(tab.getPosition(), holder.getBindingAdapterPosition());
        }
    }
}
