package casino.fragments;

/**
 * Component contract used to inject fields into LoyaltyHostFragment. No file declared it; written from its caller,
 * Hilt_LoyaltyHostFragment, which casts its generated component to it.
 */
public interface LoyaltyHostFragmentInjector {
    void visit(LoyaltyHostFragment loyaltyHostFragment);
}
