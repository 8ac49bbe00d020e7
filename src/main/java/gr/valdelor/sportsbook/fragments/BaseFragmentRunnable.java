/*
 * Runs one of two view updates on a fragment, chosen by the action code given at construction.
 * Action 0 switches a MultibetFragment into its range-preview state, and any other value rebuilds
 * the tabs of a SportsFragment. The fragment is cast to the subclass that the action expects, so
 * pairing a code with the wrong fragment type throws ClassCastException.
 */
package gr.valdelor.sportsbook.fragments;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.betano.sportsbook.R;

public final class BaseFragmentRunnable implements Runnable {
   public final int action;
   public final gr.valdelor.sportsbook.fragments.BaseFragment fragment;

   public BaseFragmentRunnable(gr.valdelor.sportsbook.fragments.BaseFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      switch (this.action) {
         case 0:
            gr.valdelor.sportsbook.fragments.MultibetFragment multibetFragment = (gr.valdelor.sportsbook.fragments.MultibetFragment)this.fragment;
            AppCompatTextView prompt = (AppCompatTextView)multibetFragment.binding.root.findViewById(R.id.tv_prompt);
            prompt.setText(R.string.multibet___range_prompt);
            LinearLayout layout = (LinearLayout)multibetFragment.binding.root.findViewById(R.id.ll_preview_steps);
            // 0 is View.VISIBLE and 8 is View.GONE, so the preview steps and the preview container
            // are shown while the bet amount holder below is hidden.
            layout.setVisibility(0);
            multibetFragment.binding.previewContainer.setVisibility(0);
            layout = (LinearLayout)multibetFragment.binding.root.findViewById(R.id.ll_bet_amount_holder);
            layout.setVisibility(8);
            break;
         default:
            ((gr.valdelor.sportsbook.fragments.SportsFragment)this.fragment).populateTabs();
            break;
      }

   }
}
