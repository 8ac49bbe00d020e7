/*
 * Runnable that carries one of two deferred actions, chosen by which constructor built it: mode 0
 * forwards an error code to an operator-app interactor, and mode 1 repositions a child inside a
 * limits notification view. The target is stored as Object and cast back in run according to mode.
 */
package com.velvetec.precheck.interactor;

import common.views.limits.views.LimitsNotificationView;

public final class DispatchRunnable implements Runnable {
    public final int mode;
    public final int value;
    public final Object target;

    public DispatchRunnable(PreCheckOperatorAppInteractorImpl preCheckOperatorAppInteractorImpl, int i) {
        this.mode = 0;
        this.target = preCheckOperatorAppInteractorImpl;
        this.value = i;
    }

    public DispatchRunnable(int i, LimitsNotificationView limitsNotificationView) {
        this.mode = 1;
        this.value = i;
        this.target = limitsNotificationView;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                PreCheckOperatorAppInteractorImpl.forwardError((PreCheckOperatorAppInteractorImpl) this.target, this.value);
                return;
            default:
                LimitsNotificationView limitsNotificationView = (LimitsNotificationView) this.target;
                int i = this.value;
                // Index 0 has no predecessor, so nothing moves; for value 3 the Y of child 3 is
                // passed with target index 2.
                if (i > 0) {
                    int i2 = i - 1;
                    limitsNotificationView.moveChildTo(limitsNotificationView.container.getChildAt(i).getY(), i2);
                    return;
                }
                return;
        }
    }
}
