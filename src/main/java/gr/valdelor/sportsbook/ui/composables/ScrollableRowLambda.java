/*
 * Restart lambda for ScrollableShadowSelectableRow. It captures every argument of that call
 * (padding, selected index, modifier, spacing, list state, arrangement, alignment and selection
 * callback) plus two flag words. Each invocation calls the row again with them and the given
 * composer.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScrollableRowLambda implements Function2 {
    public final androidx.compose.ui.Alignment.Vertical $alignment;
    public final androidx.compose.foundation.layout.Arrangement.Horizontal $arrangement;
    public final int $changedFlags;
    public final int $defaultFlags;
    public final long $horizontalPadding;
    public final float $itemSpacing;
    public final Modifier $modifier;
    public final Function1 $onSelect;
    public final LazyListState $listState;
    public final int $selectedIndex;

    /**
     * Argument order matters: the long and int come first, the Function1 callback is eighth, and
     * the two trailing ints are the changed flags and then the default flags.
     */
    public ScrollableRowLambda(long j, int i, Modifier modifier, float f, LazyListState listState, androidx.compose.foundation.layout.Arrangement.Horizontal arrangement, androidx.compose.ui.Alignment.Vertical alignment, Function1 function1, int i2, int i3) {
        this.$horizontalPadding = j;
        this.$selectedIndex = i;
        this.$modifier = modifier;
        this.$itemSpacing = f;
        this.$listState = listState;
        this.$arrangement = arrangement;
        this.$alignment = alignment;
        this.$onSelect = function1;
        this.$changedFlags = i2;
        this.$defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the changed word gets bit 0 set to force execution, so changed 0 becomes 1. The
        // default flags, which tell the row which parameters took their defaults, pass through as
        // captured.
        ScrollableShadowSelectableRowKt.ScrollableShadowSelectableRow(this.$horizontalPadding, this.$selectedIndex, this.$modifier, this.$itemSpacing, this.$listState, this.$arrangement, this.$alignment, this.$onSelect, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1), this.$defaultFlags);
        return Unit.INSTANCE;
    }
}
