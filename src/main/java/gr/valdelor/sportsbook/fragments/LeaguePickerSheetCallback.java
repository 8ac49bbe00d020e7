/*
 * Hook through which an implementer receives the league picker bottom sheet to bind.
 */
package gr.valdelor.sportsbook.fragments;

public interface LeaguePickerSheetCallback {
    void bindLeaguePickerSheet(LeaguePickerBottomSheetDialogFragment fragment);
}
