/*
 * Composable callback that renders StartTimeLabel with the captured view model, text and
 * background colors and modifier, forwarding the changed bits captured when it was created.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.viewModels.IndicatorContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CompactComposableLambda implements Function2 {
    public final IndicatorContent $viewModel;
    public final long $textColor;
    public final long $backgroundColor;
    public final Modifier $modifier;
    /**
     * Changed bits from the original call, reused on every invoke in place of the invoke argument.
     */
    public final int $$changed;

    public CompactComposableLambda(IndicatorContent viewModel, long textColor, long backgroundColor, Modifier modifier, int changed) {
        this.$viewModel = viewModel;
        this.$textColor = textColor;
        this.$backgroundColor = backgroundColor;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Keeps the captured changed bits and sets bit 1, for example 4 becomes 5, before they are
        // passed to updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // Arguments go in the captured order; both colors are long, so swapping them still
        // compiles but changes the output.
        MatchHeaderKt.StartTimeLabel(this.$viewModel, this.$textColor, this.$backgroundColor, this.$modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
