/*
 * Stores the tabs, indicator, modifier, tab height and selection callback of one TabsLayout call
 * so Compose can replay it on recomposition. invoke passes them on with the composer it receives.
 */
package social.ui.components.common.tabs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes the tabs layout with the captured arguments.
 */
public final class TabRowComposable implements Function2 {
    public final List tabs;
    public final ComposableLambdaImpl indicator;
    public final Modifier modifier;
    public final float tabHeight;
    public final Function1 onTabSelected;
    /**
     * Forwarded unchanged as the argument right before the composer; it is not used as the changed
     * mask.
     */
    public final int changedFlags;
    /**
     * The changed mask: invoke ORs in bit 0 and runs it through updateChangedFlags before passing
     * it.
     */
    public final int changed;
    /**
     * Passed last with no rewriting.
     */
    public final int flags;

    public TabRowComposable(List tabs, ComposableLambdaImpl indicator, Modifier modifier, float tabHeight,
                     Function1 onTabSelected, int changedFlags, int changed, int flags) {
        this.tabs = tabs;
        this.indicator = indicator;
        this.modifier = modifier;
        this.tabHeight = tabHeight;
        this.onTabSelected = onTabSelected;
        this.changedFlags = changedFlags;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // The changedObj value is unboxed but discarded, so recomposition relies only on the
        // stored masks.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TabsLayoutKt.TabsLayout(this.tabs, this.indicator, this.modifier, this.tabHeight, this.onTabSelected,
                this.changedFlags, composer, updatedChanged, this.flags);
        return Unit.INSTANCE;
    }
}
