/*
 * Injection entry point for LoyaltyV2HostFragment; the Hilt base class casts its component to this
 * type.
 */
package aldeBex.navigation.host;

public interface LoyaltyV2HostFragmentInjector {
    void inject(LoyaltyV2HostFragment fragment);
}
