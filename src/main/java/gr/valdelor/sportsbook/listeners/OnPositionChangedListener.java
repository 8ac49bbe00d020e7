/*
 * Callback interface receiving one int position per notification.
 */
package gr.valdelor.sportsbook.listeners;

public interface OnPositionChangedListener {
    void onPositionChanged(int position);
}
