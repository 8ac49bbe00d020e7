/*
 * Runnable that asks its BalanceFragment to run animateCollapse with true and no follow-up action.
 */
package common.fragments;

public final class BalanceRefreshRunnable implements Runnable {
    public final BalanceFragment fragment;

    public BalanceRefreshRunnable(BalanceFragment balanceFragment) {
        this.fragment = balanceFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.fragment.animateCollapse(true, null);
    }
}
