/*
 * Wraps a call to CardPageContent.PagerContent as a two-argument function, so the same pager
 * screen can be drawn again with the arguments captured at construction. Invoke takes the Composer
 * from its first argument and ignores the second.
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

public final class PagerScreenLambda implements Function2 {
    public final RenlaFenState $cardsState;
    public final Modifier $modifier;
    public final Function0 $onBack;
    public final Function1 $onFilter;
    public final Function1 $onItemClick;
    public final Function0 $onRetry;
    public final Function1 $onSelect;
    public final androidx.compose.foundation.pager.c $pagerState;

    // The trailing change flags are accepted but not stored; invoke passes fixed flags.
    public PagerScreenLambda(androidx.compose.foundation.pager.c pagerState, RenlaFenState cardsState, Function0 onBack, Function0 onRetry, Function1 onSelect, Function1 onFilter, Function1 onItemClick, Modifier modifier, int changed) {
        this.$pagerState = pagerState;
        this.$cardsState = cardsState;
        this.$onBack = onBack;
        this.$onRetry = onRetry;
        this.$onSelect = onSelect;
        this.$onFilter = onFilter;
        this.$onItemClick = onItemClick;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Every call replays the stored pager state, card state, callbacks and modifier, with
        // change flags derived from the fixed value 1 through updateChangedFlags rather than from
        // the current caller.
        CardPageContent.PagerContent(this.$pagerState, this.$cardsState, this.$onBack, this.$onRetry, this.$onSelect, this.$onFilter, this.$onItemClick, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
