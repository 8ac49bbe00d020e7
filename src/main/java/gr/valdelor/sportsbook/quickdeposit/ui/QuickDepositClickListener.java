/*
 * Handles a dialog button press for the quick-deposit sheet: it reports the bound value to the
 * fragment's callback, signals that selection is finished, then dismisses the fragment.
 */
package gr.valdelor.sportsbook.quickdeposit.ui;

import android.content.DialogInterface;

public final class QuickDepositClickListener implements DialogInterface.OnClickListener {
    public final BetslipQuickDepositFragment fragment;
    public final String value;

    public QuickDepositClickListener(BetslipQuickDepositFragment betslipQuickDepositFragment, String str) {
        this.fragment = betslipQuickDepositFragment;
        this.value = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        BetslipQuickDepositFragment betslipQuickDepositFragment = this.fragment;
        BetslipQuickDepositFragment.Callback callback = betslipQuickDepositFragment.callback;
        if (callback != null) {
            callback.onSelected(this.value);
        }
        // The callback field is read again rather than reused, so if onSelected clears it,
        // onFinished is skipped; dismiss still runs, even when no callback was ever set.
        BetslipQuickDepositFragment.Callback closeCallback = betslipQuickDepositFragment.callback;
        if (closeCallback != null) {
            closeCallback.onFinished();
        }
        betslipQuickDepositFragment.dismiss();
    }
}
