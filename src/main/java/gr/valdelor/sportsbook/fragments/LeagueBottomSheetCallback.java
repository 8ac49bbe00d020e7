/*
 * Declares a single hook that receives the league bottom sheet fragment.
 */
package gr.valdelor.sportsbook.fragments;

public interface LeagueBottomSheetCallback {
   void onLeagueSelected(gr.valdelor.sportsbook.fragments.LeagueBottomSheetDialogFragment fragment);
}
