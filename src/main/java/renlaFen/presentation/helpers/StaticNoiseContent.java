/*
 * Function2 that replays StaticNoise with the threshold, downscale, brightness, frame delay and
 * modifier it captured, taking the Composer from its first argument.
 */
package renlaFen.presentation.helpers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StaticNoiseContent implements Function2 {
    public final Modifier modifier;
    public final float threshold;
    public final float downscale;

    public final long frameDelayMs;
    public final float maxBrightness;

    public StaticNoiseContent(float threshold, float downscale, float maxBrightness, int changed, long frameDelayMs, Modifier modifier) {
        this.modifier = modifier;
        this.threshold = threshold;
        this.downscale = downscale;

        this.frameDelayMs = frameDelayMs;
        this.maxBrightness = maxBrightness;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        int k = RecomposeScopeImplKt.updateChangedFlags(55);
        StaticNoiseKt.StaticNoise(this.threshold, this.downscale, this.maxBrightness, k, this.frameDelayMs, (Composer) obj, this.modifier);
        return Unit.INSTANCE;
    }
}
