/*
 * Reacts to app bar scrolling for one of two owners, picked by kind at construction: kind 0 treats
 * target as a BalanceFragment and closes it through its navigator once the bar is fully collapsed,
 * and any other kind treats target as a HubHeaderAppBar and shows its separator only while the bar
 * is fully collapsed.
 */
package common.fragments;

import com.google.android.material.appbar.AppBarLayout;

import common.widgets.HubHeaderAppBar;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final int kind;
    public final Object target;

    public AppBarOffsetListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.google.android.material.appbar.AppBarLayout.BaseOnOffsetChangedListener
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 0:
                BalanceFragment balanceFragment = (BalanceFragment) obj;
                balanceFragment.getClass();
                // The offset is zero or negative as the bar scrolls up, so its absolute value
                // reaching getTotalScrollRange() means fully collapsed; with a range of 200, an
                // offset of -200 triggers the close and -150 does nothing.
                if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                    balanceFragment.onHiddenCallback = null;
                    BalanceFragment.BalanceNavigator balanceNavigator = balanceFragment.navigator;
                    if (balanceNavigator != null) {
                        balanceNavigator.close();
                        return;
                    }
                    return;
                }
                return;
            default:
                HubHeaderAppBar hubHeaderAppBar = (HubHeaderAppBar) obj;
                int i3 = HubHeaderAppBar.DEFAULT_STYLE;
                hubHeaderAppBar.getClass();
                // Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE, so the separator keeps its
                // layout space while hidden.
                if (Math.abs(i) - appBarLayout.getTotalScrollRange() == 0) {
                    hubHeaderAppBar.appBarSeparator.setVisibility(0);
                    return;
                } else {
                    hubHeaderAppBar.appBarSeparator.setVisibility(4);
                    return;
                }
        }
    }
}
