/*
 * Keeps the arguments of one renderSearchTabs call so Compose can run that call again when its
 * scope restarts. invoke gets the Composer as its first argument and passes it, with the stored
 * items, modifier, spacing and click handler, back into the composable.
 */
package gr.valdelor.sportsbook.searchcopilot.ui.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Restart lambda that re-invokes the search tabs composable on recomposition. */
public final class SearchCopilotContentLambda implements Function2 {
    public final com.selrinix.sportsbook.list.ListWithSelection $items;
    public final Function1 $onClick;
    public final float $spacing;
    public final Modifier $modifier;

    public SearchCopilotContentLambda(com.selrinix.sportsbook.list.ListWithSelection listWithSelection, Modifier modifier, float spacing, Function1 onClick, int changed) {
        this.$items = listWithSelection;
        this.$modifier = modifier;
        this.$spacing = spacing;
        this.$onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The changed flags come from updateChangedFlags(1) on every restart, so each rerun gets
        // the same flags whatever the constructor received.
        SearchTabsComposable.renderSearchTabs(this.$items, this.$modifier, this.$spacing, this.$onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
