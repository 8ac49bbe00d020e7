/*
 * Implements Runnable with a run method that does nothing.
 */
package gr.valdelor.sportsbook.promotionmarkets.ui;

public final class NoOpRunnable implements Runnable {
    @Override
    public final void run() {
    }
}
