/*
 * Re-runs PopularAccasListKt.AccaListContent with the exact arguments captured at construction,
 * adding only the composer it is invoked with. Each field holds one argument of that call. invoke
 * unboxes and ignores its second argument and derives the flags from the captured $changed
 * instead.
 */
package gr.valdelor.sportsbook.acca.presentation;

import androidx.compose.foundation.gestures.f0;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AccaScreenLambda implements Function2 {
    /**
     * Flags from the original call; invoke sets the low bit and passes the result through
     * updateChangedFlags before reuse.
     */
    public final int $changed;
    public final Modifier $modifier;
    public final PaddingValues $paddingValues;
    public final List items;
    public final LazyListState listState;
    public final androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement;
    public final f0 flingBehavior;
    public final Function1 onSelectionChange;
    public final Function1 onRemove;
    public final Function1 onBetClick;
    public final Function1 onToggle;
    public final Function1 onDelete;
    public final Function1 onRetry;

    /**
     * Parameters follow the argument order of the AccaListContent call; six of them are raw
     * Function1, so swapping two here would compile and silently exchange callbacks.
     */
    public AccaScreenLambda(final List items, final Modifier modifier, final LazyListState listState, final androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement, final PaddingValues $paddingValues, final f0 flingBehavior, final Function1 onSelectionChange, final Function1 onRemove, final Function1 onBetClick, final Function1 onToggle, final Function1 onDelete, final Function1 onRetry, final int $changed) {
        this.items = items;
        this.$modifier = modifier;
        this.listState = listState;
        this.horizontalArrangement = horizontalArrangement;
        this.$paddingValues = $paddingValues;
        this.flingBehavior = flingBehavior;
        this.onSelectionChange = onSelectionChange;
        this.onRemove = onRemove;
        this.onBetClick = onBetClick;
        this.onToggle = onToggle;
        this.onDelete = onDelete;
        this.onRetry = onRetry;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object param1Object1, Object param1Object2) {
        Composer composer = (Composer) param1Object1;
        ((Number) param1Object2).intValue();
        // The ignored second argument is the only input not forwarded; the low bit of $changed is
        // set before the runtime adjusts the flags.
        int changedInstance = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        PopularAccasListKt.AccaListContent(this.items, this.$modifier, this.listState, this.horizontalArrangement, this.$paddingValues, this.flingBehavior, this.onSelectionChange, this.onRemove, this.onBetClick, this.onToggle, this.onDelete, this.onRetry, composer, changedInstance, 0, 0);
        // Always returns Unit, since this Function2 produces no result of its own.
        return Unit.INSTANCE;
    }
}
