/*
 * Injection entry point for LoyaltyPopupFragment; the popup base class casts its component to this
 * type.
 */
package loyalty.ui.popup;

public interface LoyaltyPopupFragmentInjector {
    void inject(LoyaltyPopupFragment fragment);
}
