/*
 * Click handler for tab 0 of the balance fragment: it selects that tab and then refreshes the chat
 * view model, and it skips both steps when tab 0 is already current.
 */
package common.fragments;

import android.view.View;

public final class TabZeroClickListener implements View.OnClickListener {
    public final BalanceFragment fragment;

    public TabZeroClickListener(BalanceFragment balanceFragment) {
        this.fragment = balanceFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BalanceFragment balanceFragment = this.fragment;
        if (balanceFragment.currentTab == 0) {
            return;
        }
        BalanceFragment.selectTab(balanceFragment, 0);
        balanceFragment.chatViewModel.refresh();
    }
}
