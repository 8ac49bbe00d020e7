package BranoLio.ui.models;

import androidx.transition.t;
import androidx.transition.Transition;

// R8-merged library lambdas that stood in MiscHelpers2 (moved unchanged; the served library jars hold them).
/**
 * The variant field chooses the behaviour. Constructors that take media or camera objects keep
 * only a fixed variant.
 */
public final class MiscHelpers2LibraryLambdas implements androidx.arch.core.util.a_2, androidx.compose.runtime.c, androidx.media3.common.util.ListenerSet.Event, t.j {
    // Selects which of the shared behaviours this instance provides
    public final int variant;

    public MiscHelpers2LibraryLambdas(int i) {
        this.variant = i;
    }

    @Override // androidx.arch.core.util.a_2
    public Object apply_2(Object o) {
        Void unused = (Void) o;
        // The Void input is ignored, and the same shared value is always returned.
        return androidx.camera.lifecycle.j.b;
    }

    @Override
    public void cancel() {
    }

    @Override // androidx.transition.t.j
    public void d(Transition.TransitionListener listener, Transition transition, boolean z) {
        // Listeners are told of cancellation, and the boolean is not used.
        listener.onTransitionCancel(transition);
    }

    @Override // androidx.media3.common.util.l.a_2
    public void invoke(Object obj) {
        int variant = this.variant;
        androidx.media3.exoplayer.analytics.AnalyticsListener listener = (androidx.media3.exoplayer.analytics.AnalyticsListener) obj;
        // Every branch is the same null check on the listener.
        switch (variant) {
            case 16:
                listener.getClass();
                break;
            case 17:
                listener.getClass();
                break;
            default:
                listener.getClass();
                break;
        }
    }

    public MiscHelpers2LibraryLambdas(androidx.camera.lifecycle.i provider) {
        // The provider is ignored, and variant is fixed at 9.
        this.variant = 9;
    }

    public MiscHelpers2LibraryLambdas(androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime eventTime, androidx.media3.common.Format format, androidx.media3.exoplayer.f evaluation) {
        // The arguments are ignored, and variant is fixed at 17.
        this.variant = 17;
    }

    public MiscHelpers2LibraryLambdas(androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime eventTime, androidx.media3.common.t metadata) {
        // The arguments are ignored, and variant is fixed at 16.
        this.variant = 16;
    }

    public MiscHelpers2LibraryLambdas(androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime eventTime, boolean z) {
        // The arguments are ignored, and variant is fixed at 18.
        this.variant = 18;
    }
}
