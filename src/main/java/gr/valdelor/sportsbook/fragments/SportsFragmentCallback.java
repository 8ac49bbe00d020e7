/*
 * Declares a single hook that receives the selected SportsFragment.
 */
package gr.valdelor.sportsbook.fragments;

public interface SportsFragmentCallback {
   void onSportsSelected(gr.valdelor.sportsbook.fragments.SportsFragment fragment);
}
