/*
 * Declares one callback method that passes an UpcomingFragment instance to implementers.
 */
package gr.valdelor.sportsbook.fragments;

public interface UpcomingFragmentListener {
    void onUpcomingFragmentReady(UpcomingFragment upcomingFragment);
}
