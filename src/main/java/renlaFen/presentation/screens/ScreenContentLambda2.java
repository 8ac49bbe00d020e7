/*
 * Wraps a call to CardPageContent.Content as a two-argument function, so the card screen can be
 * drawn again with the state, modifier and nine callbacks captured at construction. Invoke uses
 * the Composer from its first argument, ignores the second, and passes the captured values in
 * constructor order.
 */
package renlaFen.presentation.screens;

import renlaFen.presentation.RenlaFenState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda2 implements Function2 {
    public final RenlaFenState $cardsState;
    public final Modifier $modifier;
    public final Function0 $onBack;
    public final Function1 $onFilter;
    public final Function0 $onRetry;
    public final Function1 $onSelect;
    public final Function1 $onSwipe;
    public final Function0 onDismiss;
    public final Function1 onItemClick;
    public final Function1 onPageChange;

    // The trailing change flags are accepted but not stored; invoke passes fixed flags.
    public ScreenContentLambda2(RenlaFenState cardsState, Modifier modifier, Function0 onBack, Function0 onRetry, Function1 onSelect, Function0 onDismiss, Function1 onItemClick, Function1 onPageChange, Function1 onSwipe, Function1 onFilter, int changed) {
        this.$cardsState = cardsState;
        this.$modifier = modifier;
        this.$onBack = onBack;
        this.$onRetry = onRetry;
        this.$onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onItemClick = onItemClick;
        this.onPageChange = onPageChange;
        this.$onSwipe = onSwipe;
        this.$onFilter = onFilter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The arguments go out in the same order the constructor took them, so swapping two
        // parameters of the same function type in either place would pass callbacks to the wrong
        // slots unnoticed. The change flags always start from the fixed value 49 passed through
        // updateChangedFlags.
        CardPageContent.Content(this.$cardsState, this.$modifier, this.$onBack, this.$onRetry, this.$onSelect, this.onDismiss, this.onItemClick, this.onPageChange, this.$onSwipe, this.$onFilter, composer, RecomposeScopeImplKt.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
