/*
 * Immutable wrapper that carries a single UnifiedBalanceFragment reference.
 */
package common.fragments;

public final class UnifiedBalanceHolder {
    public final UnifiedBalanceFragment fragment;

    public UnifiedBalanceHolder(UnifiedBalanceFragment unifiedBalanceFragment) {
        this.fragment = unifiedBalanceFragment;
    }
}
