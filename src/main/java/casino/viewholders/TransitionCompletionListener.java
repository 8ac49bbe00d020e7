package casino.viewholders;

import androidx.constraintlayout.motion.widget.MotionLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Bridges a MotionLayout listener to one completion callback. Only callback b forwards; the other
 * three are intentionally empty.
 */
public final class TransitionCompletionListener implements MotionLayout.i {
    public final Function0<Unit> onCompleted;

    public TransitionCompletionListener(Function0<Unit> onCompleted) {
        this.onCompleted = onCompleted;
    }

    @Override // androidx.constraintlayout.motion.widget.MotionLayout.i
    public final void a(MotionLayout motionLayout, int startId, int endId, float progress) {
    }

    @Override // androidx.constraintlayout.motion.widget.MotionLayout.i
    public final void b(int currentId, MotionLayout motionLayout) {
        this.onCompleted.invoke();
    }

    @Override // androidx.constraintlayout.motion.widget.MotionLayout.i
    public final void c(MotionLayout motionLayout, int startId, int endId) {
    }

    @Override // androidx.constraintlayout.motion.widget.MotionLayout.i
    public final void d(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
    }
}
