/*
 * Redraws PlayerStatsComposables.StatsUnderPlayerProps from a stored list, selected state and
 * modifier each time it is invoked with a Composer.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectableListRenderer implements Function2 {
    public final List items;
    public final boolean selected;
    public final Modifier modifier;
    public final int changedFlags;

    public SelectableListRenderer(List items, boolean selected, Modifier modifier, int changedFlags) {
        this.items = items;
        this.selected = selected;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object composerObject, Object changed) {
        ((Number) changed).intValue();
        // The stored changedFlags get bit 0 forced on before updateChangedFlags; for example, 6
        // becomes 7.
        int j = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        PlayerStatsComposables.StatsUnderPlayerProps(this.items, this.selected, this.modifier, (Composer) composerObject, j);
        return Unit.INSTANCE;
    }
}
