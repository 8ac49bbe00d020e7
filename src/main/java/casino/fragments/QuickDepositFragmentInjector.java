package casino.fragments;

/**
 * Component contract used to inject fields into QuickDepositFragment. No file declared it; written from its caller,
 * Hilt_QuickDepositFragment, which casts its generated component to it.
 */
public interface QuickDepositFragmentInjector {
    void visit(QuickDepositFragment quickDepositFragment);
}
