/*
 * Callback interface receiving one int count per notification.
 */
package gr.valdelor.sportsbook.listeners;

public interface OnCountChangedListener {
    void onCountChanged(int count);
}
