/*
 * Declares the one injection hook that Hilt_BetBuilderMarketIndicatorView calls on its generated
 * component, passing in the view under construction.
 */
package gr.valdelor.sportsbook.views;

public interface BetBuilderMarketIndicatorInjector {
    void injectMarketIndicator(BetBuilderMarketIndicatorView marketIndicator);
}
