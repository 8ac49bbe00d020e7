/*
 * Click handler for tab 2 of the balance fragment: it selects that tab unless it is already
 * current, so repeated clicks on the active tab do nothing.
 */
package common.fragments;

import android.view.View;

public final class TabTwoClickListener implements View.OnClickListener {
    public final BalanceFragment fragment;

    public TabTwoClickListener(BalanceFragment balanceFragment) {
        this.fragment = balanceFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BalanceFragment balanceFragment = this.fragment;
        if (balanceFragment.currentTab == 2) {
            return;
        }
        BalanceFragment.selectTab(balanceFragment, 2);
    }
}
