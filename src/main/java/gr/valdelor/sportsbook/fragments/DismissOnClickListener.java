/*
 * A click listener that dismisses the LeagueBottomSheetDialogFragment it was built with, whichever
 * view was clicked.
 */
package gr.valdelor.sportsbook.fragments;

import android.view.View;

public final class DismissOnClickListener implements android.view.View.OnClickListener {
   public final gr.valdelor.sportsbook.fragments.LeagueBottomSheetDialogFragment fragment;

   public DismissOnClickListener(gr.valdelor.sportsbook.fragments.LeagueBottomSheetDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      this.fragment.dismiss();
   }
}
