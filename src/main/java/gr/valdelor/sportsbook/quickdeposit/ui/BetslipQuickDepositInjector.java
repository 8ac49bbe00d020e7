/*
 * Declares the entry point that receives a BetslipQuickDepositFragment for member injection; the
 * Hilt base class casts its component to this type.
 */
package gr.valdelor.sportsbook.quickdeposit.ui;

public interface BetslipQuickDepositInjector {
    void inject(BetslipQuickDepositFragment betslipQuickDepositFragment);
}
