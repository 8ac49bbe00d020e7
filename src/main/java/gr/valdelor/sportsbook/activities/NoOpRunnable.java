/*
 * Runnable whose run does nothing, for use wherever a task is required.
 */
package gr.valdelor.sportsbook.activities;

public final class NoOpRunnable implements Runnable {
    @Override
    public final void run() {
    }
}
