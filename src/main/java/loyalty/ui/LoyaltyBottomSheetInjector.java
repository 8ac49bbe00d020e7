/*
 * Component contract with a single inject method for LoyaltyBottomSheetFragment.
 */
package loyalty.ui;

public interface LoyaltyBottomSheetInjector {
    void inject(LoyaltyBottomSheetFragment loyaltyBottomSheetFragment);
}
