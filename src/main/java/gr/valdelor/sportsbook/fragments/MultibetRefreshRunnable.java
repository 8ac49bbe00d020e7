/*
 * A Runnable that asks a MultibetFragment's presenter to refresh, using the fragment's
 * betSlipState as it stands when run, not when the Runnable was created.
 */
package gr.valdelor.sportsbook.fragments;

public final class MultibetRefreshRunnable implements Runnable {
   public final gr.valdelor.sportsbook.fragments.MultibetFragment fragment;

   public MultibetRefreshRunnable(gr.valdelor.sportsbook.fragments.MultibetFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      gr.valdelor.sportsbook.fragments.MultibetFragment multibetFragment = this.fragment;
      multibetFragment.presenter.refresh(multibetFragment.betSlipState);
   }
}
