/*
 * Stores every argument of a HaloEffect call and repeats that call when invoked with a composer.
 * The arguments are the box scope, badge count, animation config, modifier, color, shape, icon
 * config and click callback. The changed mask is forwarded with its low bit set and the defaults
 * mask unchanged.
 */
package gr.valdelor.sportsbook.betslip.ui.fab;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HaloEffectLambda implements Function2 {
    public final androidx.compose.foundation.layout.BoxScope $alignment;
    public final Integer $badgeCount;
    /**
     * Holds the HaloAnimationConfig despite its name; it goes third in the HaloEffect call.
     */
    public final HaloAnimationConfig $default;
    public final Modifier $modifier;
    /**
     * Color held as a raw long and passed through as-is.
     */
    public final long $color;
    public final Shape $shape;
    /**
     * Holds the HaloIconConfig; it goes seventh in the call, just before the click callback.
     */
    public final HaloIconConfig $animationState;
    public final Function0 $onClick;
    public final int $$changed;
    /**
     * Mask of defaulted parameters from the original call, returned as the last argument.
     */
    public final int $$default;

    public HaloEffectLambda(androidx.compose.foundation.layout.BoxScope alignment, Integer badgeCount, HaloAnimationConfig haloAnimationConfig, Modifier modifier, long color, Shape shape, HaloIconConfig haloIconConfig, Function0 onClick, int changed, int defaults) {
        this.$alignment = alignment;
        this.$badgeCount = badgeCount;
        this.$default = haloAnimationConfig;
        this.$modifier = modifier;
        this.$color = color;
        this.$shape = shape;
        this.$animationState = haloIconConfig;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Setting the low bit of the stored mask marks this as a repeat run; the changed value
        // given to invoke is ignored.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        HaloEffectKt.HaloEffect(this.$alignment, this.$badgeCount, this.$default, this.$modifier, this.$color, this.$shape, this.$animationState, this.$onClick, composer, $changed, this.$$default);
        return Unit.INSTANCE;
    }
}
