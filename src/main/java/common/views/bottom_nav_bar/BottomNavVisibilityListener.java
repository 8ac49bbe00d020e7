/*
 * Callback contract that reports a change of visibility as a boolean.
 */
package common.views.bottom_nav_bar;

public interface BottomNavVisibilityListener {
    void onVisibilityChanged(boolean visible);
}
