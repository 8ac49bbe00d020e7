/*
 * Composable callback that renders StatusRow with the captured view model, title, colors and
 * modifier when the Compose runtime invokes it.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.viewModels.IndicatorContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScoreComposableLambda implements Function2 {
    public final IndicatorContent $viewModel;
    public final String $title;
    public final long $textColor;
    public final long $backgroundColor;
    public final Modifier $modifier;

    /**
     * changed is not stored. The text color comes before the background color and both are long,
     * so swapped arguments still compile.
     */
    public ScoreComposableLambda(IndicatorContent viewModel, String title, long textColor, long backgroundColor, Modifier modifier, int changed) {
        this.$viewModel = viewModel;
        this.$title = title;
        this.$textColor = textColor;
        this.$backgroundColor = backgroundColor;
        this.$modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Flags come from the constant 1, so both changed values are ignored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        MatchHeaderKt.StatusRow(this.$viewModel, this.$title, this.$textColor, this.$backgroundColor, this.$modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
