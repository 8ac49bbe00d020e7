/*
 * Composable callback that renders MarketLayout with the captured view model, selection callback,
 * modifier and color, forwarding the captured changed and default bits.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.viewModels.MarketItem2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ViewModelComposable implements Function2 {
    public final MarketItem2 $viewModel;
    public final Function1 $onSelect;
    public final Modifier $modifier;
    public final long $color;
    public final int $$changed;
    /**
     * Forwarded unchanged as MarketLayout's last argument on every invoke.
     */
    public final int $$default;

    public ViewModelComposable(MarketItem2 viewModel, Function1 onSelect, Modifier modifier, long color, int changed, int defaults) {
        this.$viewModel = viewModel;
        this.$onSelect = onSelect;
        this.$modifier = modifier;
        this.$color = color;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 1 is set on the captured bits, so for example 0 becomes 1, while the invoke argument
        // is ignored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        MarketRowLayouts.MarketLayout(this.$viewModel, this.$onSelect, this.$modifier, this.$color, composer, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
