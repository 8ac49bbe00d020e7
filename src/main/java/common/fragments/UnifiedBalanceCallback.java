/*
 * Single-method callback that receives a UnifiedBalanceFragment when it is ready.
 */
package common.fragments;

public interface UnifiedBalanceCallback {
    void onUnifiedBalanceReady(UnifiedBalanceFragment unifiedBalanceFragment);
}
