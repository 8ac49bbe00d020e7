/*
 * Restarts GlassEffects.GlassContainer on recomposition, using the content lambda, modifier,
 * FrostedState, elevation, layout values and overlay that were captured when the object was built.
 * invoke only casts the composer and forwards these values together with the stored flags.
 */
package common.composables.glass;

import androidx.compose.foundation.layout.i2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GlassBoxContent implements Function2 {
    public final ComposableLambdaImpl content;
    public final Modifier modifier;
    public final FrostedState style;
    public final float elevation;
    public final androidx.compose.ui.b_2 alignment;
    public final i2 padding;
    public final androidx.compose.foundation.shape.g shape;
    public final ComposableLambdaImpl overlay;
    /**
     * OR-ed with 1 when forwarded, which forces the restarted call. For example, 0 becomes 1.
     */
    public final int changedBits;
    /**
     * Passed through unchanged as GlassContainer's last argument.
     */
    public final int defaultBits;

    public GlassBoxContent(ComposableLambdaImpl content, Modifier modifier, FrostedState style, float elevation, androidx.compose.ui.b_2 alignment, i2 padding, androidx.compose.foundation.shape.g shape, ComposableLambdaImpl overlay, int changedBits, int defaultBits) {
        this.content = content;
        this.modifier = modifier;
        this.style = style;
        this.elevation = elevation;
        this.alignment = alignment;
        this.padding = padding;
        this.shape = shape;
        this.overlay = overlay;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument given to invoke is ignored, and only the stored bits decide the
        // flags.
        GlassEffects.GlassContainer(this.content, this.modifier, this.style, this.elevation, this.alignment, this.padding, this.shape, this.overlay, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
