/*
 * Callback contract for a single event notification with no arguments.
 */
package common.views.bottom_nav_bar;

public interface BottomNavEventHandler {
    void onEvent();
}
