/*
 * Callback contract that performs one action against a given SbActivity.
 */
package gr.valdelor.sportsbook.activities;

public interface SbActivityHandler {
    void handle(SbActivity sbActivity);
}
