/*
 * Saves the arguments of a TabItem call (tab model, selected state, click handler and modifier)
 * and replays them whenever it is invoked with a Composer. The incoming flags are read and
 * dropped, and a fixed value passed through updateChangedFlags is sent in their place.
 */
package common.composables.tabs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TabsItemWrapper implements Function2 {
    public final TabUiModel $tab;
    public final boolean $selected;
    public final Function0 $onClick;
    public final Modifier $modifier;

    // The int argument is not stored; invoke always passes fixed changed flags.
    public TabsItemWrapper(TabUiModel tab, boolean selected, Function0 onClick, Modifier modifier, int changed) {
        this.$tab = tab;
        this.$selected = selected;
        this.$onClick = onClick;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        ((Number) num).intValue();
        TabComposables.TabItem(this.$tab, this.$selected, this.$onClick, this.$modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(3073));
        return Unit.INSTANCE;
    }
}
