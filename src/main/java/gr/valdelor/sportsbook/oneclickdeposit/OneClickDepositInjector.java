/*
 * The type the Hilt base fragment casts its component to, on the first attach, to inject a
 * OneClickDepositFragment.
 */
package gr.valdelor.sportsbook.oneclickdeposit;

public interface OneClickDepositInjector {
    void injectOneClickDepositFragment(OneClickDepositFragment fragment);
}
