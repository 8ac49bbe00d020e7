/*
 * Declares a single hook that receives the selected SportsSegmentedFragment.
 */
package gr.valdelor.sportsbook.fragments;

public interface SportsSegmentedCallback {
   void onSegmentedSelected(gr.valdelor.sportsbook.fragments.SportsSegmentedFragment fragment);
}
