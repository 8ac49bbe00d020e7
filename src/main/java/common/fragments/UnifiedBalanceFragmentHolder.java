/*
 * Holds a single UnifiedBalanceFragment reference, fixed at construction.
 */
package common.fragments;

public final class UnifiedBalanceFragmentHolder {
    public final UnifiedBalanceFragment fragment;

    public UnifiedBalanceFragmentHolder(UnifiedBalanceFragment fragment) {
        this.fragment = fragment;
    }
}
