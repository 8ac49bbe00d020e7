/*
 * Shrinks the balance fragment's user layout to 65% and moves it up by 4 dp over 200 ms, unless
 * the flag given at construction is true, in which case run does nothing.
 */
package common.fragments;

import android.view.animation.DecelerateInterpolator;

import common.helpers.AppUtils;

public final class BalanceCollapseRunnable implements Runnable {
    public final BalanceFragment fragment;
    public final boolean previousIncognitoMode;

    public BalanceCollapseRunnable(BalanceFragment balanceFragment, boolean z) {
        this.fragment = balanceFragment;
        this.previousIncognitoMode = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.previousIncognitoMode) {
            return;
        }
        BalanceFragment fragment = this.fragment;
        // A pivot of 0 anchors the scale at the top edge, so the layout shrinks toward it.
        fragment.userLayout.setPivotY(0.0f);
        fragment.userLayout.animate().setDuration(200L).scaleX(0.65f).scaleY(0.65f).yBy(-AppUtils.dpToPx(4)).setInterpolator(new DecelerateInterpolator()).withStartAction(new androidx.activity.p(fragment, 15)).start();
    }
}
