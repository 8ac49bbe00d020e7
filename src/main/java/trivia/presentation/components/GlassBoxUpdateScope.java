/*
 * Holds one GlassBox call's arguments so that call can be rerun alone when its scope is
 * invalidated. GlassBox creates it after its restart group ends, and invoke replays the stored
 * values with the composer it is given.
 */
package trivia.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GlassBoxUpdateScope implements Function2 {
    /**
     * $$changed and $$default are the caller's change and defaults masks, kept unmodified until
     * invoke.
     */
    public final int $$changed;
    public final int $$default;
    public final float $alpha;
    public final float $blurRadiusDp;
    public final String $contentKey;
    public final GlassType $glassType;
    public final androidx.compose.ui.graphics.Brush $highlightBrush;
    public final Modifier $modifier;
    public final float $noiseAmount;
    public final androidx.compose.ui.graphics.Brush $rimLightBrush;
    public final androidx.compose.ui.graphics.Shape $shape;
    public final boolean $showInnerShadow;
    public final long $tint;

    public GlassBoxUpdateScope(Modifier modifier, androidx.compose.ui.graphics.Shape shape, long tint, float alpha,
            float blurRadiusDp, float noiseAmount, GlassType glassType, androidx.compose.ui.graphics.Brush highlightBrush,
            androidx.compose.ui.graphics.Brush rimLightBrush, boolean showInnerShadow, String contentKey, int changed,
            int defaults) {
        this.$modifier = modifier;
        this.$shape = shape;
        this.$tint = tint;
        this.$alpha = alpha;
        this.$blurRadiusDp = blurRadiusDp;
        this.$noiseAmount = noiseAmount;
        this.$glassType = glassType;
        this.$highlightBrush = highlightBrush;
        this.$rimLightBrush = rimLightBrush;
        this.$showInnerShadow = showInnerShadow;
        this.$contentKey = contentKey;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is an Integer whose value is unused; getClass makes a null argument
        // fail at once.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORing in 1 sets the force bit, so GlassBox runs instead of skipping and keeps the
        // resolved defaults; updateChangedFlags adjusts the stored change flags for this rerun.
        GlassBoxKt.GlassBox(this.$modifier, this.$shape, this.$tint, this.$alpha, this.$blurRadiusDp, this.$noiseAmount, this.$glassType, this.$highlightBrush, this.$rimLightBrush, this.$showInnerShadow, this.$contentKey, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
