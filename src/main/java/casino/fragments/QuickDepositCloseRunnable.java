/*
 * Runnable that calls close on the fragment's CloseListener when run, and does nothing if no
 * listener is set.
 */
package casino.fragments;

public final class QuickDepositCloseRunnable implements Runnable {
   public final QuickDepositFragment fragment;

   public QuickDepositCloseRunnable(QuickDepositFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      QuickDepositFragment.CloseListener listener = this.fragment.listener;
      if (listener != null) {
         listener.close();
      }

   }
}
