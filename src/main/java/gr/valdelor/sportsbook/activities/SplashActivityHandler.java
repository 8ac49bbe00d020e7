/*
 * Callback contract that performs one action against a given SplashActivity.
 */
package gr.valdelor.sportsbook.activities;

public interface SplashActivityHandler {
    void handle(SplashActivity splashActivity);
}
