/*
 * Captures a click action, an enabled flag and a modifier so that Compose can call a header-style
 * composable later. The type code chooses the target: 0, which the first constructor sets, draws
 * the comments header, 1 draws the expand/collapse button, and any other value draws the live
 * stats button. All three targets receive the same arguments.
 */
package arena.presentation.components.comments;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.ui.composables.filters.ExpandCollapseButton;
import gr.valdelor.sportsbook.ui.composables.preevent.header.PreEventHeaderComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FilterContent implements Function2 {
    public final int $$changed;
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int type;

    public FilterContent(Function0 onClick, boolean enabled, Modifier modifier, int changed) {
        this.type = 0;
        this.onClick = onClick;
        this.enabled = enabled;
        this.modifier = modifier;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int type = this.type;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Computed once before the switch so every branch gets the same mask: the stored $$changed
        // with its low bit set, passed through updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        switch (type) {
            case 0:
                CommentsComposables2.CommentsHeader(changedFlags, composer, this.modifier, this.onClick, this.enabled);
                return Unit.INSTANCE;
            case 1:
                ExpandCollapseButton.showExpandCollapseButton(changedFlags, composer, this.modifier, this.onClick, this.enabled);
                return Unit.INSTANCE;
            default:
                PreEventHeaderComposables.liveStatsButton(changedFlags, composer, this.modifier, this.onClick, this.enabled);
                return Unit.INSTANCE;
        }
    }

    /**
     * The parameter order differs from the first constructor, so callers must match this signature
     * exactly. Either way, enabled and onClick end up in the same fields.
     */
    public FilterContent(int changed, int type, Modifier modifier, Function0 onClick, boolean enabled) {
        this.type = type;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.$$changed = changed;
    }
}
