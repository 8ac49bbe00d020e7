/*
 * Saves the changed flags, toggle callback and expanded state of one CollapsibleHeader call and
 * runs that call again when invoked with a Composer, returning Unit.
 */
package gr.valdelor.sportsbook.myBets.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart lambda that recomposes the collapsible header with updated changed flags. */
public final class WrappedComposableContent implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final boolean expanded;
    public final kotlin.jvm.functions.Function0 onToggle;

    public WrappedComposableContent(int changed, kotlin.jvm.functions.Function0 onToggle, boolean expanded) {
        this.expanded = expanded;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // CollapsibleHeader takes the flags and the composer before onToggle and expanded, which
        // differs from the constructor's order.
        gr.valdelor.sportsbook.myBets.ui.BookCodeComposables.CollapsibleHeader(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.onToggle, this.expanded);
        return kotlin.Unit.INSTANCE;
    }
}
