/*
 * Restart lambda that, when invoked with a composer, re-calls PreEventHeaderContent with its three
 * captured flags, click handler and modifier.
 */
package gr.valdelor.sportsbook.ui.composables.preevent.header;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PreEventHeaderContentLambda implements Function2 { 
    public final boolean expanded;
    public final boolean enabled;
    public final boolean visible;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * Mask from the original call, kept so the restart reuses the caller's per-parameter bits
     * alongside the force bit.
     */
    public final int changed;

    public PreEventHeaderContentLambda(boolean expanded, boolean enabled, boolean visible, Function0 onClick, Modifier modifier, int changed) {
        this.expanded = expanded;
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Setting bit 0 of the captured changed mask before updateChangedFlags marks the call as forced, so the
        // restarted call does not skip.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Arguments go in the constructor's order, with the composer taken from invoke's first
        // argument; the second argument is ignored.
        PreEventHeaderComposables.PreEventHeaderContent(this.expanded, this.enabled, this.visible, this.onClick, this.modifier, (Composer) obj, updatedChanged);
        return Unit.INSTANCE;
    }
}
