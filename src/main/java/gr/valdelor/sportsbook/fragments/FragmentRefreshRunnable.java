/*
 * Runs one of two deferred tab refreshes, chosen by the action code. Action 0 marks the tab in a
 * LiveEventFragment's market tab adapter whose type matches selectedTabType, then scrolls the tab
 * list to it. Any other code re-selects a SportsFragment's current tab, but only while its view is
 * active.
 */
package gr.valdelor.sportsbook.fragments;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Objects;

public final class FragmentRefreshRunnable implements Runnable {
   public final int action;
   public final gr.valdelor.sportsbook.fragments.BaseFragment fragment;

   public FragmentRefreshRunnable(gr.valdelor.sportsbook.fragments.BaseFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      switch (this.action) {
         case 0:
            gr.valdelor.sportsbook.fragments.LiveEventFragment liveEventFragment = (gr.valdelor.sportsbook.fragments.LiveEventFragment)this.fragment;
            RecyclerView.LayoutManager layoutManager = liveEventFragment.recyclerView.getLayoutManager();
            // The tab list must have a LinearLayoutManager. A missing manager throws
            // NullPointerException here, and a manager of any other type fails the cast below.
            Objects.requireNonNull(layoutManager);
            LinearLayoutManager manager = (LinearLayoutManager)layoutManager;
            gr.valdelor.sportsbook.adapters.MarketTabsAdapter adapter = liveEventFragment.tabsAdapter;
            String selectedType = liveEventFragment.selectedTabType;
            ArrayList items = adapter.items;
            // Stays 0 when the adapter has no items or no type matches, so the list then scrolls
            // to the first tab.
            int position = 0;
            // Select the tab whose type matches and remember its position to scroll to
            if (items != null) {
               for (int index = 0; index < adapter.items.size(); index++) {
                  gr.valdelor.sportsbook.viewModels.MarketTabViewModel tab = (gr.valdelor.sportsbook.viewModels.MarketTabViewModel)adapter.items.get(index).viewModel;
                  if (tab != null) {
                     // Each tab before the match is cleared, and the loop stops at the first
                     // match. For example, with types A, B and C and a selected type of B, A is
                     // deselected, B is selected at position 1, and C keeps its earlier flag.
                     // Entries whose view model is null are skipped.
                     tab.selected = false;
                     if (tab.model.getType().equals(selectedType)) {
                        tab.selected = true;
                        tab.setState(tab.state, true);
                        position = index;
                        break;
                     }
                  }
               }
            }
            // The offset is in pixels from the start of the list.
            manager.scrollToPositionWithOffset(position, 20);
            return;
         default:
            gr.valdelor.sportsbook.fragments.SportsFragment sportsFragment = (gr.valdelor.sportsbook.fragments.SportsFragment)this.fragment;
            if (sportsFragment.isViewActive()) {
               sportsFragment.selectTab(sportsFragment.tabLayout.getSelectedTabPosition());
            }
            return;
      }
   }
}
