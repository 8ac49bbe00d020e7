/*
 * Holds a modifier, two spacing values, a click callback and flag words. When invoked with a
 * composer, it calls SkeletonCard.skeletonCard with them, matching the composer-and-Integer
 * Function2 shape that restart scopes accept.
 */
package social.ui.components.aiCardCarousel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AiCardCarouselSpacedLambda implements Function2 {
    public final int $changed;
    public final int $default;
    public final Function0 onClick;
    public final Modifier modifier;
    public final float spacingStart;
    public final float spacingEnd;

    public AiCardCarouselSpacedLambda(Modifier modifier, float spacingStart, float spacingEnd, Function0 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.spacingStart = spacingStart;
        this.spacingEnd = spacingEnd;
        this.onClick = onClick;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        SkeletonCard.skeletonCard(this.modifier, this.spacingStart, this.spacingEnd, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
        return Unit.INSTANCE;
    }
}
