/*
 * The single callback through which Hilt_CalendarFragment.inject passes itself for field
 * injection.
 */
package calendar.v3.presentation.screens;

public interface CalendarFragmentInjector {
    void injectFragment(CalendarFragment calendarFragment);
}
