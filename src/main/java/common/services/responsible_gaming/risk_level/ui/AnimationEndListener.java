/*
 * Turns an Android animation listener into a trigger that runs one DispatchAction when an
 * animation ends. Start and repeat events are ignored.
 */
package common.services.responsible_gaming.risk_level.ui;

import android.view.animation.Animation;

import renlaFen.presentation.DispatchAction;

public final class AnimationEndListener implements Animation.AnimationListener {
    public final DispatchAction onEndCallback;

    public AnimationEndListener(DispatchAction onEndCallback) {
        this.onEndCallback = onEndCallback;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    /**
     * This runs on every end event, so a listener reused across animations fires the callback each
     * time.
     */
    @Override
    public final void onAnimationEnd(Animation animation) {
        onEndCallback.invoke();
    }
}
