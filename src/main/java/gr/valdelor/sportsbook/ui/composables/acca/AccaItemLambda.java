/*
 * Re-invokes AccaCardSamplesKt.AccaCard once a composer is supplied. It passes along a stored
 * model, a modifier, five callbacks, and the original changed and defaults flags.
 */
package gr.valdelor.sportsbook.ui.composables.acca;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.acca.presentation.model.AccaUIModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AccaItemLambda implements Function2 {
    public final AccaUIModel model;
    public final Modifier modifier;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final Function0 onDismiss;
    public final Function1 onExpand;
    public final Function1 onSelect;
    public final int changed;
    public final int defaults;

    /**
     * changed and defaults are kept apart: changed is adjusted in invoke before the call, while
     * defaults is forwarded unchanged as the final argument.
     */
    public AccaItemLambda(AccaUIModel model, Modifier modifier, Function1 onClick, Function1 onLongClick, Function0 onDismiss, Function1 onExpand, Function1 onSelect, int changed, int defaults) {
        this.model = model;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.onExpand = onExpand;
        this.onSelect = onSelect;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object flags) {
        Composer composer = (Composer) obj;
        ((Number) flags).intValue();
        // The flags argument is read and discarded, so only the stored changed value drives the
        // flags; a changed of 6 results in updateChangedFlags(7).
        int update = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The argument order follows AccaCard, with the composer and the updated flags placed
        // between the callbacks and defaults.
        AccaCardSamplesKt.AccaCard(this.model, this.modifier, this.onClick, this.onLongClick, this.onDismiss, this.onExpand, this.onSelect, composer, update, this.defaults);
        return Unit.INSTANCE;
    }
}
