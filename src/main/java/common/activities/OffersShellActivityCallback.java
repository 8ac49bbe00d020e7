/*
 * Contract for configuring an OffersShellActivity; implementers receive the activity in
 * configureOffersShell.
 */
package common.activities;

public interface OffersShellActivityCallback {
    void configureOffersShell(OffersShellActivity activity);
}
