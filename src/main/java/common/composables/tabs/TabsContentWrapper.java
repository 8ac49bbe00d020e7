/*
 * Saves the arguments of a TabContainer call so it can be run again with the same tab index,
 * color, modifier and content. invoke reads and drops the flags it is given. It then calls
 * TabContainer with the stored values, ORing 1 into the saved changed flags before
 * updateChangedFlags so the call runs instead of skipping.
 */
package common.composables.tabs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabsContentWrapper implements Function2 {
    public final long $color;
    public final ComposableLambdaImpl $content;
    public final Modifier $modifier;
    public final int $tabIndex;
    /**
     * Changed flags from the first call, reused on each replay.
     */
    public final int $$changed2;

    public TabsContentWrapper(int tabIndex, long color, Modifier modifier, ComposableLambdaImpl content, int changed) {
        this.$tabIndex = tabIndex;
        this.$color = color;
        this.$modifier = modifier;
        this.$content = content;
        this.$$changed2 = changed;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        ((Number) num).intValue();
        TabComposables.TabContainer(this.$tabIndex, this.$color, this.$modifier, this.$content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed2 | 1));
        return Unit.INSTANCE;
    }
}
