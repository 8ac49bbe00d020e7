/*
 * Runs one of two deferred actions, chosen by the action code. Action 0 prepares a
 * MultibetFragment's overlay for display, and any other code asks a SpecialFragment's view model
 * to fetch league specials.
 */
package gr.valdelor.sportsbook.fragments;

import android.view.View;

import gr.valdelor.sportsbook.viewModels.SpecialFragmentViewModel;

public final class FragmentAlphaRunnable implements Runnable {
   public final int action;
   public final gr.valdelor.sportsbook.fragments.BaseFragment fragment;

   public FragmentAlphaRunnable(gr.valdelor.sportsbook.fragments.BaseFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      switch (this.action) {
         case 0:
            gr.valdelor.sportsbook.fragments.MultibetFragment multibetFragment = (gr.valdelor.sportsbook.fragments.MultibetFragment)this.fragment;
            View overlay = multibetFragment.binding.overlay;
            // Alpha is set to 0 before the overlay is made visible (0 is View.VISIBLE), so it
            // starts out fully transparent.
            overlay.setAlpha(0.0F);
            overlay.setVisibility(0);
            break;
         default:
            SpecialFragmentViewModel viewModel = ((gr.valdelor.sportsbook.fragments.SpecialFragment)this.fragment).viewModel;
            // If the view model has not been set yet, nothing is fetched.
            if (viewModel != null) {
               viewModel.fetchLeagueSpecials(null, false);
            }
      }

   }
}
