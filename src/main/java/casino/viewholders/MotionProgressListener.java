/*
 * Adapts MotionLayout's listener interface to two stored callbacks. Method a forwards its float
 * argument, boxed, to onProgress, and method b runs onCompleted. Methods c and d do nothing. The
 * screen argument given to the constructor is not kept.
 */
package casino.viewholders;

import androidx.constraintlayout.motion.widget.MotionLayout;

import kotlin.Unit;

public final class MotionProgressListener implements MotionLayout.i {
    public final androidx.compose.animation.core.j1 onProgress;
    public final androidx.compose.foundation.text.contextmenu.internal.b_2 onCompleted;

    public MotionProgressListener(renlaFen.presentation.RenlaFenScreen screen, androidx.compose.animation.core.j1 onProgress,
            androidx.compose.foundation.text.contextmenu.internal.b_2 onCompleted) {
        this.onProgress = onProgress;
        this.onCompleted = onCompleted;
    }

    @Override // androidx.constraintlayout.motion.widget.MotionLayout.i
    public final void a(MotionLayout motionLayout, int startId, int endId, float progress) {
        // Only the float is passed on; the layout and both id arguments are dropped.
        this.onProgress.invoke(Float.valueOf(progress));
    }

    @Override // androidx.constraintlayout.motion.widget.MotionLayout.i
    public final void b(int currentId, MotionLayout motionLayout) {
        // Runs on every call to b, whatever the integer argument is.
        this.onCompleted.invoke();
    }

    @Override // androidx.constraintlayout.motion.widget.MotionLayout.i
    public final void c(MotionLayout motionLayout, int startId, int endId) {
        // Has no effect; the assignment only names Kotlin's Unit value.
        Unit unit = Unit.INSTANCE;
    }

    @Override // androidx.constraintlayout.motion.widget.MotionLayout.i
    public final void d(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
    }
}
