/*
 * Notified with true or false whenever visibility changes.
 */
package gr.valdelor.sportsbook.interfaces;

public interface VisibilityListener {
    void onVisibilityChanged(boolean isVisible);
}
