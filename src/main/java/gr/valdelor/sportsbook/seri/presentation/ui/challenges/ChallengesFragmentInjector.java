/*
 * Interface that the fragment's injection component is cast to when a ChallengesFragment instance
 * is injected.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.challenges;

public interface ChallengesFragmentInjector {
    void injectChallengesFragment(ChallengesFragment challengesFragment);
}
