/*
 * Click handler that asks the owning BalanceInfoViewHolder's listener to change balance
 * visibility, sending the inverse of the state captured at construction.
 */
package common.viewholders.balance;

import android.view.View;

public final class BalanceToggleListener implements View.OnClickListener {
    public final BalanceInfoViewHolder owner;
    public final boolean visible;

    public BalanceToggleListener(BalanceInfoViewHolder balanceInfoViewHolder, boolean z) {
        this.owner = balanceInfoViewHolder;
        this.visible = z;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // visible is final, so every click on this instance sends the same value, for example
        // false for a listener built with true.
        this.owner.listener.onBalanceVisibilityChanged(!this.visible);
    }
}
