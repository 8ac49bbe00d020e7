/*
 * Click handler that asks the balance fragment's navigator to open the profile/protection section;
 * nothing happens when the navigator is null at click time.
 */
package common.fragments;

import android.view.View;

public final class ProtectionClickListener implements View.OnClickListener {
    public final BalanceFragment fragment;

    public ProtectionClickListener(BalanceFragment balanceFragment) {
        this.fragment = balanceFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BalanceFragment.BalanceNavigator balanceNavigator = this.fragment.navigator;
        if (balanceNavigator != null) {
            balanceNavigator.openSection("profile/protection");
        }
    }
}
