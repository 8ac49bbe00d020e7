/*
 * Restart lambda that re-calls MarketFilterChip with the captured chip, selection flag, click
 * handler and modifier on the composer it is invoked with.
 */
package gr.valdelor.sportsbook.ui.composables.preevent.header;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.ui.composables.preevent.header.model.FilterChipUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HeaderModelLambda implements Function2 { 
    public final FilterChipUi filterChip;
    public final boolean selected;
    public final Function0 onClick;
    public final Modifier modifier;

    /**
     * The changed argument is not stored, so invoke passes updateChangedFlags(1): a forced call
     * with no per-parameter change bits.
     */
    public HeaderModelLambda(FilterChipUi filterChip, boolean selected, Function0 onClick, Modifier modifier, int changed) {
        this.filterChip = filterChip;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second invoke argument is ignored.
        Composer composer = (Composer) obj;
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        BetBuilderHeaderComponents.MarketFilterChip(this.filterChip, this.selected, this.onClick, this.modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
