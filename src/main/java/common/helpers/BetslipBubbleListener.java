/*
 * Bridges the betslip bubble view's callbacks to a stored dismiss action and a
 * BetslipBubbleController. Dismissal just invokes the onDismiss action. A visibility change
 * records the new state on the controller and then asks it to schedule an update.
 */
package common.helpers;

import common.views.betslipbubble.BetslipBubbleView2;

public final class BetslipBubbleListener implements BetslipBubbleView2.BetslipBubbleCallbacks {
    public final androidx.camera.camera2.internal.t3 onDismiss;
    public final BetslipBubbleController controller;

    public BetslipBubbleListener(androidx.camera.camera2.internal.t3 onDismiss, BetslipBubbleController controller) {
        this.onDismiss = onDismiss;
        this.controller = controller;
    }

    @Override // common.views.betslipbubble.BetslipBubbleView2.BetslipBubbleCallbacks
    public final void onDismiss2() {
        this.onDismiss.invoke();
    }

    @Override // common.views.betslipbubble.BetslipBubbleView2.BetslipBubbleCallbacks
    public final void onVisibilityChanged(boolean z6) {
        BetslipBubbleController controller = this.controller;
        controller.setBubbleVisible(z6);
        // The delay argument is 0L, and the visibility is stored on the controller before this
        // update is scheduled.
        controller.scheduleUpdate(0L);
    }
}
