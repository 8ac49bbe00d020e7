/*
 * Single callback for objects that can be asked to retry through onRetry.
 */
package gr.valdelor.sportsbook.interfaces;

public interface Retryable {
    void onRetry();
}
