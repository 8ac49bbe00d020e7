/*
 * Injection entry point for LoyaltyHowToPlayFragment; the Hilt base class casts its component to
 * this type.
 */
package loyalty.ui.howtoplay;

public interface LoyaltyHowToPlayFragmentInjector {
    void inject(LoyaltyHowToPlayFragment fragment);
}
