/*
 * Restart callback that re-runs BetBuilderSelectionKt.SelectionLayout with the three content
 * lambdas, modifier, badge, selected, enabled and loading flags, click action and flag word
 * captured at construction, so Compose can recompose the layout on its own.
 */
package com.selrinix.sportsbook.betbuilder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BetBuilderRowLambda implements Function2 {
    public final ComposableLambdaImpl leadingContent;
    public final ComposableLambdaImpl mainContent;
    public final ComposableLambdaImpl trailingContent;
    public final Modifier modifier;
    public final Function3 badge;
    public final boolean selected;
    public final boolean enabled;
    public final boolean loading;
    public final Function0 onClick;
    /**
     * A single flag word is kept and there is no defaults mask, so every argument is passed
     * explicitly on rerun.
     */
    public final int changed;

    public BetBuilderRowLambda(ComposableLambdaImpl leadingContent, ComposableLambdaImpl mainContent,
            ComposableLambdaImpl trailingContent, Modifier modifier, Function3 badge, boolean selected, boolean enabled,
            boolean loading, Function0 onClick, int changed) {
        this.leadingContent = leadingContent;
        this.mainContent = mainContent;
        this.trailingContent = trailingContent;
        this.modifier = modifier;
        this.badge = badge;
        this.selected = selected;
        this.enabled = enabled;
        this.loading = loading;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 forces SelectionLayout to run rather than skip; updateChangedFlags adjusts the
        // other bits for this rerun.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The composer goes after onClick and before the flag word.
        BetBuilderSelectionKt.SelectionLayout(this.leadingContent, this.mainContent, this.trailingContent, this.modifier,
                this.badge, this.selected, this.enabled, this.loading, this.onClick, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
