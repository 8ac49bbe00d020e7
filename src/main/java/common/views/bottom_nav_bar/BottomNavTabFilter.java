/*
 * Predicate contract that decides whether the tab given as an int is enabled.
 */
package common.views.bottom_nav_bar;

public interface BottomNavTabFilter {
    boolean isTabEnabled(int i);
}
