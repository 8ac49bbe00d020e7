/*
 * Runs one of two LeagueFragment actions, chosen by the action code. Action 0 handles a back
 * press, and any other code navigates using the fragment's onboarding provider.
 */
package gr.valdelor.sportsbook.fragments;

public final class LeagueFragmentRunnable implements Runnable {
   public final int action;
   public final gr.valdelor.sportsbook.fragments.LeagueFragment fragment;

   public LeagueFragmentRunnable(gr.valdelor.sportsbook.fragments.LeagueFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      switch (this.action) {
         case 0:
            this.fragment.handleBackPressed();
            return;
         default:
            gr.valdelor.sportsbook.fragments.LeagueFragment leagueFragment = this.fragment;
            leagueFragment.navigator.navigate(leagueFragment.onboardingProvider);
      }
   }
}
