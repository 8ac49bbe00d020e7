/*
 * Implemented by the Hilt component that inject() casts to, to fill a SbMissionDetailsFragment's
 * fields.
 */
package gr.valdelor.sportsbook.fragments.missions;

public interface SbMissionDetailsFragmentInjector {
    void injectFragment(SbMissionDetailsFragment fragment);
}
