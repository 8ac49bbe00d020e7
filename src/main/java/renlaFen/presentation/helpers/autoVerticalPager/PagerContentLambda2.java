/*
 * Captures the full argument set of AutoVerticalPagerIndicator so the Compose runtime can call it
 * again as a (Composer, Integer) function, for example when the indicator's scope is recomposed.
 * The constructor copies every argument into a final field. invoke replays them unchanged and in
 * the same order, adding only the composer and a flags value built from a constant.
 */
package renlaFen.presentation.helpers.autoVerticalPager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PagerContentLambda2 implements Function2 {
    /**
     * The captured arguments cannot change after construction, so each rerun draws the indicator
     * with the values of the composition that created this object.
     */
    public final AutoVerticalPagerState $pagerState;
    public final Modifier $modifier;
    public final float $spacing;
    public final long $containerColor;
    public final long $contentColor;
    public final long $indicatorColor;
    public final long $activeColor;
    public final androidx.compose.foundation.shape.RoundedCornerShape $shape;
    public final long $inactiveColor;
    public final boolean $autoScroll;
    public final boolean $looping;

    public PagerContentLambda2(AutoVerticalPagerState $pagerState, Modifier $modifier, float $spacing, long $containerColor, long $contentColor, long $indicatorColor, long $activeColor, androidx.compose.foundation.shape.RoundedCornerShape $shape, long $inactiveColor, boolean $autoScroll, boolean $looping, int i) {
        this.$pagerState = $pagerState;
        this.$modifier = $modifier;
        this.$spacing = $spacing;
        this.$containerColor = $containerColor;
        this.$contentColor = $contentColor;
        this.$indicatorColor = $indicatorColor;
        this.$activeColor = $activeColor;
        this.$shape = $shape;
        this.$inactiveColor = $inactiveColor;
        this.$autoScroll = $autoScroll;
        this.$looping = $looping;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Always passes 1 as the changed flags, whatever the caller passed first time; updateChangedFlags
        // adjusts that value before the call.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // Forwards the captured values in declaration order; the two trailing zero ints are fixed
        // literals rather than values read from any field.
        AutoVerticalPagerIndicatorKt.AutoVerticalPagerIndicator(this.$pagerState, this.$modifier, this.$spacing, this.$containerColor, this.$contentColor, this.$indicatorColor, this.$activeColor, this.$shape, this.$inactiveColor, this.$autoScroll, this.$looping, composer, $changed, 0, 0);
        return Unit.INSTANCE;
    }
}
