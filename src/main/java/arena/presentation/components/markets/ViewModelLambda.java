/*
 * Captures the arguments of a MarketSection call so the section can be composed again through the
 * Function2 form. invoke casts its first argument to a Composer, null-checks the Integer without
 * reading it, and replays the stored item, modifier and defaults.
 */
package arena.presentation.components.markets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.viewModels.MarketItem2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ViewModelLambda implements Function2 {
    public final MarketItem2 viewModel;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public ViewModelLambda(MarketItem2 marketItem2, Modifier modifier, int changed, int defaults) {
        this.viewModel = marketItem2;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flags get bit 0 set before updateChangedFlags, so a stored 0 goes in as 1 and
        // a stored 3 stays 3.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        MarketUiKt.MarketSection(this.viewModel, this.modifier, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
