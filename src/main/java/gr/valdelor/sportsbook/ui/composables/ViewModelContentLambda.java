/*
 * Restart lambda for HeaderContent2.OptionsBar. It keeps the MarketHeaderOptions, a modifier, an
 * alpha value and two flag words, and each call renders OptionsBar again on the given composer.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.viewModels.MarketHeaderOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ViewModelContentLambda implements Function2 {
    public final Modifier $modifier;
    public final int $changedFlags;
    public final int $defaultFlags;
    public final float $alpha;
    public final MarketHeaderOptions $viewModel;

    public ViewModelContentLambda(MarketHeaderOptions viewModel, Modifier modifier, float alpha, int i, int i2) {
        this.$viewModel = viewModel;
        this.$modifier = modifier;
        this.$alpha = alpha;
        this.$changedFlags = i;
        this.$defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 on the changed word forces OptionsBar to run, so changed 4 becomes 5. The default
        // flags pass through as captured.
        HeaderContent2.OptionsBar(this.$viewModel, this.$modifier, this.$alpha, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1), this.$defaultFlags);
        return Unit.INSTANCE;
    }
}
