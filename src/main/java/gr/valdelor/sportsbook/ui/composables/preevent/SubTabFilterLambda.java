/*
 * Captures every argument of SubTabFilterComposables.SubTabFilterPanel, including its two int
 * masks, so the panel can be invoked again with only a fresh Composer. invoke rebuilds the same
 * call and returns Unit.
 */
package gr.valdelor.sportsbook.ui.composables.preevent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SubTabFilterLambda implements Function2 {
    public final Modifier modifier;
    public final SubTabFilterModel filter;
    public final TabStyle style;
    public final float size;
    public final boolean enabled;
    public final boolean expanded;
    public final Function1 onSelect;
    /**
     * This first mask gets its lowest bit set before updateChangedFlags. For example, 4 becomes 5
     * and 5 stays 5. changedFlags is handed on unchanged as the second mask.
     */
    public final int changed;
    public final int changedFlags;

    public SubTabFilterLambda(Modifier modifier, SubTabFilterModel filter, TabStyle style, float size, boolean enabled, boolean expanded, Function1 onSelect, int changed, int changedFlags) {
        this.modifier = modifier;
        this.filter = filter;
        this.style = style;
        this.size = size;
        this.enabled = enabled;
        this.expanded = expanded;
        this.onSelect = onSelect;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object value, Object ignored) {
        Composer composerObj = (Composer) value;
        ((Integer) ignored).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        SubTabFilterComposables.SubTabFilterPanel(modifier, filter, style, size, enabled, expanded, onSelect, composerObj, updatedFlags, changedFlags);
        return Unit.INSTANCE;
    }
}
