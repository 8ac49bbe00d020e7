/*
 * Restarts GlassBackdropKt.GlassBackdropLayer on recomposition, using the content, modifier,
 * header, footer, corner radius, tint and enabled flag that were captured when the object was
 * built.
 */
package common.composables.glass;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GlassSurfaceContent implements Function2 {
    public final ComposableLambdaImpl content;
    public final Modifier modifier;
    public final Function2 header;
    public final Function2 footer;
    public final float cornerRadius;
    public final long tint;
    public final boolean enabled;

    /**
     * The changed argument is not kept, so it has no effect on later invocations.
     */
    public GlassSurfaceContent(ComposableLambdaImpl content, Modifier modifier, Function2 header, Function2 footer, float cornerRadius, long tint, boolean enabled, int changed) {
        this.content = content;
        this.modifier = modifier;
        this.header = header;
        this.footer = footer;
        this.cornerRadius = cornerRadius;
        this.tint = tint;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Always passes the fixed value 113470855 through updateChangedFlags. The changed argument
        // given to invoke is ignored.
        GlassBackdropKt.GlassBackdropLayer(this.content, this.modifier, this.header, this.footer, this.cornerRadius, this.tint, this.enabled, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(113470855));
        return Unit.INSTANCE;
    }
}
