/*
 * Visitor-style interface whose single method receives an UnifiedCasinoTournamentHomepageFragment.
 */
package casino.fragments;

public interface UnifiedCasinoTournamentHomepageFragmentCallback {

    void visit(UnifiedCasinoTournamentHomepageFragment element);

}
