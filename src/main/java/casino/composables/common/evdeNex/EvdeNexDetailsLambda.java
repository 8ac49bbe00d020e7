/*
 * Captures every argument of one EvdeNexDetailsView call when it is constructed. When invoked with
 * a Composer, it calls EvdeNexDetailsView again with those arguments unchanged. The int handed in
 * alongside the Composer is unboxed and then dropped.
 */
package casino.composables.common.evdeNex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import evdeNex.ui.EvdeNexState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart lambda that replays EvdeNexDetailsView with the caller's modifier and forces
 * recomposition with flag 1.
 */
public final class EvdeNexDetailsLambda implements Function2 {
    public final EvdeNexState state;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final Function1 onClear;
    public final Function1 onDismiss;
    public final Function2 headerContent;
    public final Function3 itemContent;
    public final Function2 footerContent;
    public final Function0 onRetry;
    public final Modifier modifier;

    public EvdeNexDetailsLambda(EvdeNexState evdeNexState, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function2 function2, Function3 function3, Function2 function22, Function0 function0, Modifier modifier, int i) {
        // Each field takes the argument in the same position, and invoke passes them on in that
        // order. The four Function1 fields share one type, so only their positions keep onSelect,
        // onChange, onClear and onDismiss apart.
        this.state = evdeNexState;
        this.onSelect = function1;
        this.onChange = function12;
        this.onClear = function13;
        this.onDismiss = function14;
        this.headerContent = function2;
        this.itemContent = function3;
        this.footerContent = function22;
        this.onRetry = function0;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        ((Number) p1).intValue();
        EvdeNexDetailsViewKt.EvdeNexDetailsView(this.state, this.onSelect, this.onChange, this.onClear, this.onDismiss, this.headerContent, this.itemContent, this.footerContent, this.onRetry, this.modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
