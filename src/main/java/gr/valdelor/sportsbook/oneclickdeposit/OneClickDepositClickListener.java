/*
 * Dialog click listener that passes its stored methodId to the fragment's
 * OneClickDepositCallback.onAccountNavigate. It reads the fragment's listener at click time, so
 * when no listener is set the click does nothing.
 */
package gr.valdelor.sportsbook.oneclickdeposit;

import android.content.DialogInterface;

public final class OneClickDepositClickListener implements DialogInterface.OnClickListener {
   public final OneClickDepositFragment fragment;
   public final String methodId;

   public OneClickDepositClickListener(OneClickDepositFragment fragment, String methodId) {
      this.fragment = fragment;
      this.methodId = methodId;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      OneClickDepositFragment.OneClickDepositCallback listener = this.fragment.listener;
      if (listener != null) {
         listener.onAccountNavigate(this.methodId);
      }
   }
}
