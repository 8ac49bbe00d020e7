/*
 * Click handler that plays the balance fragment's close animation, then closes the fragment
 * through its navigator and opens the support screen.
 */
package common.fragments;

import android.view.View;

public final class CloseAndGoClickListener implements View.OnClickListener {
    public final BalanceFragment fragment;

    public CloseAndGoClickListener(BalanceFragment balanceFragment) {
        this.fragment = balanceFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final BalanceFragment balanceFragment = this.fragment;
        balanceFragment.closeWithAnimation(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                CloseAndGoClickListener closeAndGoClickListener = CloseAndGoClickListener.this;
                BalanceFragment.BalanceNavigator balanceNavigator = closeAndGoClickListener.fragment.navigator;
                // The navigator is read after the animation; if it is null, neither call happens.
                // openSupport runs after close and reads the navigator field again instead of
                // reusing the local.
                if (balanceNavigator == null) {
                    return;
                }
                balanceNavigator.close();
                closeAndGoClickListener.fragment.navigator.openSupport();
            }
        });
    }
}
