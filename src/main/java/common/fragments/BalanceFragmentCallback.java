/*
 * Single-method callback that receives a BalanceFragment when it is ready.
 */
package common.fragments;

public interface BalanceFragmentCallback {
    void onBalanceReady(BalanceFragment balanceFragment);
}
