/*
 * Restart lambda for SkeletonPlaceholders. It keeps the color, modifier and default mask from the
 * last composition and, when the runtime invokes it with a composer, calls SkeletonPlaceholders
 * again with them.
 */
package social.ui.components.profile.highlights.spiderGraph;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpiderGraphRetryLambda implements Function2 {
    public final long color;
    public final Modifier modifier;
    public final int defaults;

    /**
     * The caller's change flags in i are not stored, because invoke always supplies its own.
     */
    public SpiderGraphRetryLambda(int i, int i2, long j, Modifier modifier) {
        this.color = j;
        this.modifier = modifier;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Passing updateChangedFlags(1) sets bit 0, which makes the body of SkeletonPlaceholders
        // run regardless of whether the color or modifier changed.
        SpiderGraphLoadingKt.SkeletonPlaceholders(RecomposeScopeImplKt.updateChangedFlags(1), this.defaults, this.color, composer, this.modifier);
        return Unit.INSTANCE;
    }
}
