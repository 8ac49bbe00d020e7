/*
 * Declares a single hook that receives the selected MissionsFragment.
 */
package gr.valdelor.sportsbook.fragments;

public interface MissionsCallback {
   void onMissionsSelected(gr.valdelor.sportsbook.fragments.MissionsFragment fragment);
}
