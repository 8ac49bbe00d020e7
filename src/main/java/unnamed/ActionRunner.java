/*
 * Runs one of two zero-argument actions selected by actionId, on a target cast to the type that id
 * expects.
 */
package unnamed;

import common.views.video.StreamPlayerView2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    public final int actionId;
    public final Object target;

    public ActionRunner(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object result = null;
        // Id 0 returns the result of I1(100) on a Density; any other id toggles fullscreen on the
        // stream player and returns Unit.
        switch (this.actionId) {
            case 0: {
                result = ((androidx.compose.ui.unit.Density) this.target).I1(100);
                break;
            }
            default: {
                ((StreamPlayerView2) this.target).toggleFullscreen();
                result = Unit.INSTANCE;
            }
        }
        return result;
    }
}
