/*
 * Re-runs ComponentTitleKt.ComponentTitle once a composer is provided, using a stored title model,
 * modifier, padding and view-more handler, and forwarding the caller's flags.
 */
package gr.valdelor.sportsbook.ui.composables.componenttitle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComponentTitleLambda implements Function2 {
    public final ComponentTitleModel model;
    public final Modifier modifier;
    public final float padding;
    public final Function0 onViewMoreClick;
    public final int changed;
    public final int defaults;

    /**
     * defaults reaches the last parameter of ComponentTitle unchanged, while changed is adjusted
     * in invoke before it is passed.
     */
    public ComponentTitleLambda(ComponentTitleModel model, Modifier modifier, float padding, Function0 onViewMoreClick, int changed, int defaults) {
        this.model = model;
        this.modifier = modifier;
        this.padding = padding;
        this.onViewMoreClick = onViewMoreClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object flags) {
        Composer composer = (Composer) obj;
        ((Number) flags).intValue();
        // The flags argument is discarded. A stored changed of 0 becomes 1 before
        // updateChangedFlags runs, and an odd value goes in unchanged.
        int update = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComponentTitleKt.ComponentTitle(this.model, this.modifier, this.padding, this.onViewMoreClick, composer, update, this.defaults);
        return Unit.INSTANCE;
    }
}
