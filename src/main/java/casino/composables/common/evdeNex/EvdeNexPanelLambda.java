/*
 * Keeps every argument of an EvdeNexDetailsView call except the modifier, and replays that call
 * each time it is invoked with a Composer. The int handed in alongside the Composer is unboxed and
 * ignored, so the replay uses updateChangedFlags(1) as its flags.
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
 * Restart lambda for EvdeNexDetailsView that always passes the empty Modifier, unlike
 * EvdeNexDetailsLambda, which keeps the caller's modifier.
 */
public final class EvdeNexPanelLambda implements Function2 {
    /**
     * Passed first and unchanged on each replay. Only the reference is held, so a replay sees the
     * object as it is at that moment.
     */
    public final EvdeNexState state;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final Function1 onClear;
    public final Function1 onDismiss;
    /**
     * The two Function2 slots sit around itemContent in the view's parameter list, so their order
     * also matters on replay.
     */
    public final Function2 headerContent;
    public final Function3 itemContent;
    public final Function2 footerContent;
    public final Function0 onRetry;

    public EvdeNexPanelLambda(EvdeNexState evdeNexState, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function2 function2, Function3 function3, Function2 function22, Function0 function0, int i) {
        // Each argument goes into the field of the same position, and invoke passes them on in
        // that order.
        this.state = evdeNexState;
        this.onSelect = function1;
        this.onChange = function12;
        this.onClear = function13;
        this.onDismiss = function14;
        this.headerContent = function2;
        this.itemContent = function3;
        this.footerContent = function22;
        this.onRetry = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        ((Number) p1).intValue();
        // Argument order must match EvdeNexDetailsView; the four Function1 callbacks share
        // one type, so a swap would still compile.
        EvdeNexDetailsViewKt.EvdeNexDetailsView(this.state, this.onSelect, this.onChange, this.onClear, this.onDismiss, this.headerContent, this.itemContent, this.footerContent, this.onRetry, Modifier.Companion, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
