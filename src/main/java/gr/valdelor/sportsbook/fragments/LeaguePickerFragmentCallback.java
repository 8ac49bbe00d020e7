/*
 * Hook through which an implementer receives a LeaguePickerFragment to bind.
 */
package gr.valdelor.sportsbook.fragments;

public interface LeaguePickerFragmentCallback {
    void bindLeaguePicker(LeaguePickerFragment fragment);
}
