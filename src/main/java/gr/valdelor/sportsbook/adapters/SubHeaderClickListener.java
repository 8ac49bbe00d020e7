/*
 * Click handler for a region sub-header row. It flips the region's expanded flag and, when the
 * adapter has an analytics listener, reports the new state with the region name, group name and
 * filtered league count. It then mirrors the state on the arrow's selected flag and has the
 * adapter rebind the row.
 */
package gr.valdelor.sportsbook.adapters;

import android.view.View;
import android.widget.ImageView;

import gr.valdelor.sportsbook.viewModels.RegionViewModel;

/**
 * Toggles region expansion state and notifies the list adapter.
 */
public final class SubHeaderClickListener implements View.OnClickListener {
    public final LeagueAdapter2.LeagueRowHolder holder;
    public final RegionViewModel item;
    public final ImageView arrowIcon;

    public SubHeaderClickListener(LeagueAdapter2.LeagueRowHolder leagueRowHolder, RegionViewModel regionViewModel, ImageView imageView) {
        this.holder = leagueRowHolder;
        this.item = regionViewModel;
        this.arrowIcon = imageView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LeagueAdapter2.LeagueRowHolder leagueRowHolder = this.holder;
        leagueRowHolder.getClass();
        RegionViewModel item2 = this.item;
        // The new state is computed once and reused for the model, the tracking call and the
        // arrow, so all three agree; a collapsed region becomes expanded = true.
        boolean expanded = !item2.getExpanded();
        item2.setExpanded(expanded);
        LeagueAdapter2 leagueAdapter2 = leagueRowHolder.this$0;
        if (leagueAdapter2.analyticsListener != null) {
            String regionName = item2.getRegionDto().getRegionName();
            String groupName = item2.getGroupName();
            int size = item2.getFilteredLeagues().size();
            LeagueAdapter2.trackExpandToggle(leagueAdapter2, expanded, regionName, groupName, "Sub Header Click", size);
        }
        this.arrowIcon.setSelected(expanded);
        // The position is read at click time rather than captured at bind time, so the row where
        // the holder currently sits is the one refreshed.
        leagueAdapter2.notifyItemChanged(leagueRowHolder.getAdapterPosition());
    }
}
