/*
 * Click handler that forwards the click to the balance fragment navigator's performAction; the
 * navigator is read at click time, and a null one makes the click a no-op.
 */
package common.fragments;

import android.view.View;

public final class NavigatorActionClickListener implements View.OnClickListener {
    public final BalanceFragment fragment;

    public NavigatorActionClickListener(BalanceFragment balanceFragment) {
        this.fragment = balanceFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BalanceFragment.BalanceNavigator balanceNavigator = this.fragment.navigator;
        if (balanceNavigator != null) {
            balanceNavigator.performAction();
        }
    }
}
