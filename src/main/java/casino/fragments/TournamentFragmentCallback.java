/*
 * Visitor-style interface whose single method receives a TournamentFragment.
 */
package casino.fragments;

public interface TournamentFragmentCallback {

    void visit(TournamentFragment element);

}
