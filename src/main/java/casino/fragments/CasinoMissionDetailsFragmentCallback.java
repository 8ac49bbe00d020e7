/*
 * Visitor-style interface whose single method receives a CasinoMissionDetailsFragment.
 */
package casino.fragments;

public interface CasinoMissionDetailsFragmentCallback {

    void visit(CasinoMissionDetailsFragment element);

}
