/*
 * MotionLayout transition listener that runs one callback each time a transition completes. It
 * ignores start, change and trigger events. The callback is not null-checked and may run many
 * times over the listener's life, once per completed transition.
 */
package casino.viewholders;

import androidx.constraintlayout.motion.widget.MotionLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TransitionCompletionListener implements MotionLayout.TransitionListener {
    public final Function0<Unit> onCompleted;

    public TransitionCompletionListener(Function0<Unit> onCompleted) {
        this.onCompleted = onCompleted;
    }

    @Override // androidx.constraintlayout.motion.widget.MotionLayout.TransitionListener
    public final void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
    }

    @Override // androidx.constraintlayout.motion.widget.MotionLayout.TransitionListener
    public final void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
        // currentId is ignored, so the callback runs whichever end state the transition reached.
        this.onCompleted.invoke();
    }

    @Override // androidx.constraintlayout.motion.widget.MotionLayout.TransitionListener
    public final void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
    }

    @Override // androidx.constraintlayout.motion.widget.MotionLayout.TransitionListener
    public final void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
    }
}
