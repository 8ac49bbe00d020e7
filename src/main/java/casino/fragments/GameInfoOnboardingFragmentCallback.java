/*
 * Visitor-style interface whose single method receives a GameInfoOnboardingFragment.
 */
package casino.fragments;

public interface GameInfoOnboardingFragmentCallback {

    void visit(GameInfoOnboardingFragment element);

}
