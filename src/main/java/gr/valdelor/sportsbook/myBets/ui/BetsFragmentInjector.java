/*
 * Single-method contract whose attach receives a BetsFragmentV2 instance.
 */
package gr.valdelor.sportsbook.myBets.ui;

public interface BetsFragmentInjector {
    void attach(BetsFragmentV2 betsFragmentV2);
}
