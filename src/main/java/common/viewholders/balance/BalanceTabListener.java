/*
 * Forwards tab selections from a TabLayout to the owning TabsViewHolder's listener as the selected
 * tab's position. Reselection and unselection are ignored.
 */
package common.viewholders.balance;

import com.google.android.material.tabs.TabLayout;

public final class BalanceTabListener implements TabLayout.OnTabSelectedListener {
    public final TabsViewHolder owner;

    public BalanceTabListener(TabsViewHolder tabsViewHolder) {
        this.owner = tabsViewHolder;
    }

    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        // A null tab is dropped, so the listener only receives positions of real tabs, such as 0
        // for the first tab.
        if (tab != null) {
            this.owner.listener.onBalanceTabSelected(tab.getPosition());
        }
    }

    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
