/*
 * Adapts a Compose slot of shape (Composer, Integer) to one of two item renderers, chosen by the
 * constructor that built the object. Kind 0 draws a sub-tab filter toggle through
 * SubTabFilterComposables.ToggleItem. Kind 1 draws an app bar item through AppBarKt.renderItem.
 * Both paths pass the stored selection flag, color and click callback, and both return Unit.
 */
package gr.valdelor.sportsbook.ui.composables.preevent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterSectionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.core.presentation.models.common.appBar.AppBarItem;
import social.ui.components.common.appBar.AppBarKt;

public final class SectionContentLambda implements Function2 {
    /**
     * Set to 0 by the SubTabFilterSectionModel constructor and to 1 by the AppBarItem one; the
     * switch in invoke sends any value other than 0 down the app bar path.
     */
    public final int kind;
    public final Object value;
    /**
     * Its role depends on kind: for kind 0 it is an ordinary ToggleItem argument and the mask is a
     * fixed 1, while for kind 1 it is the changed mask that gets its lowest bit set.
     */
    public final int flags;
    public final boolean selected;
    public final long color;
    public final Function1 onClick;

    public SectionContentLambda(SubTabFilterSectionModel value, int flags, boolean selected, long color, Function1 onClick, int unreferencedParameterMarker) {
        kind = 0;
        this.value = value;
        this.flags = flags;
        this.selected = selected;
        this.color = color;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object value, Object ignored) {
        switch (kind) {
            case 0:
                Composer composerObj = (Composer) value;
                ((Integer) ignored).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                SubTabFilterComposables.ToggleItem((SubTabFilterSectionModel) this.value, flags, selected, color, onClick, composerObj, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer composerObj2 = (Composer) value;
                ((Integer) ignored).intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                AppBarKt.renderItem((AppBarItem) this.value, selected, color, onClick, composerObj2, updatedFlags2);
                return Unit.INSTANCE;
        }
    }

    public SectionContentLambda(AppBarItem value, boolean selected, long color, Function1 onClick, int flags) {
        kind = 1;
        this.value = value;
        this.selected = selected;
        this.color = color;
        this.onClick = onClick;
        this.flags = flags;
    }
}
