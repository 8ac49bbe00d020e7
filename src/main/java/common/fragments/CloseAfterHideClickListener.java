/*
 * Click handler that runs the balance fragment's close animation and passes it a follow-up
 * runnable that closes the fragment through its navigator.
 */
package common.fragments;

import android.view.View;

public final class CloseAfterHideClickListener implements View.OnClickListener {
    public final BalanceFragment fragment;

    public CloseAfterHideClickListener(BalanceFragment balanceFragment) {
        this.fragment = balanceFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final BalanceFragment balanceFragment = this.fragment;
        balanceFragment.closeWithAnimation(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                // The navigator is read when the runnable runs, not at click time, and a null
                // navigator makes this step a no-op.
                BalanceFragment.BalanceNavigator balanceNavigator = CloseAfterHideClickListener.this.fragment.navigator;
                if (balanceNavigator != null) {
                    balanceNavigator.close();
                }
            }
        });
    }
}
