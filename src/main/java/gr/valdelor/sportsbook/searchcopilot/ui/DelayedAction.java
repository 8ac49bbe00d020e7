/*
 * Runnable that performs one of two deferred jobs, chosen by kind: 0 expands the search fragment's
 * bottom sheet, and any other value makes a call on a SmoochService with the string
 * conversation:read.
 */
package gr.valdelor.sportsbook.searchcopilot.ui;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.smooch.core.a0;
import io.smooch.core.service.SmoochService;

public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        BottomSheetBehavior bottomSheetBehavior;
        // target must match kind, a SearchAndCopilotFragment for 0 and an a0 otherwise, or the
        // cast throws ClassCastException.
        if (this.kind != 0) {
            SmoochService smoochService = ((a0) this.target).h;
            // getClass() forces a NullPointerException here when the service is null, before the
            // call below.
            smoochService.getClass();
            smoochService.x("conversation:read", new androidx.camera.camera2.internal.compat.workaround.c(smoochService));
            return;
        }
        bottomSheetBehavior = ((SearchAndCopilotFragment) this.target).bottomSheetBehavior;
        // With no behavior set on the fragment, the run does nothing.
        if (bottomSheetBehavior != null) {
            // 3 is the expanded state
            bottomSheetBehavior.setState(3);
        }
    }
}
