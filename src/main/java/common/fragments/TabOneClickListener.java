/*
 * Click handler for tab 1 of the balance fragment: it selects that tab unless it is already
 * current, so repeated clicks on the active tab do nothing.
 */
package common.fragments;

import android.view.View;

public final class TabOneClickListener implements View.OnClickListener {
    public final BalanceFragment fragment;

    public TabOneClickListener(BalanceFragment balanceFragment) {
        this.fragment = balanceFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BalanceFragment balanceFragment = this.fragment;
        if (balanceFragment.currentTab == 1) {
            return;
        }
        BalanceFragment.selectTab(balanceFragment, 1);
    }
}
