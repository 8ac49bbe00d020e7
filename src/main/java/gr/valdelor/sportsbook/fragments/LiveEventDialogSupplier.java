/*
 * A no-argument Kotlin function with two uses, chosen by the action code. Action 0 returns a new
 * AlertDialog.Builder styled with MyAlertDialogStyle, and any other code pauses the fragment's
 * stream and returns Unit.
 */
package gr.valdelor.sportsbook.fragments;

import androidx.appcompat.app.AlertDialog;

import com.betano.sportsbook.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LiveEventDialogSupplier implements Function0 {
   public final int action;
   public final gr.valdelor.sportsbook.fragments.LiveEventFragment fragment;

   public LiveEventDialogSupplier(gr.valdelor.sportsbook.fragments.LiveEventFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      AlertDialog.Builder dialogBuilder;
      switch (this.action) {
         case 0:
            gr.valdelor.sportsbook.fragments.LiveEventFragment liveEventFragment = this.fragment;
            // getActivity is null while the fragment is detached, so this case returns null and
            // callers must handle a missing builder.
            if (liveEventFragment.getActivity() != null) {
               dialogBuilder = new AlertDialog.Builder(liveEventFragment.getActivity(), R.style.MyAlertDialogStyle);
            } else {
               dialogBuilder = null;
            }

            return dialogBuilder;
         default:
            gr.valdelor.sportsbook.fragments.LiveEventFragment fragment = this.fragment;
            fragment.pauseStream();
            return Unit.INSTANCE;
      }
   }
}
