/*
 * Calls notificationBell again when Compose restarts this group: the constructor stores three
 * booleans, a click handler, a modifier and the caller's changed flags, and invoke passes them
 * back in the same order with the Composer taken from its first argument.
 */
package gr.valdelor.sportsbook.ui.composables.preevent.header;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PreEventFlagsContent implements Function2 {

    public final boolean visible;

    public final boolean enabled;

    public final boolean subscribed;

    public final Function0 onClick;

    public final Modifier modifier;

    public final int changed;

    public PreEventFlagsContent(boolean z, boolean z2, boolean z3, Function0 function0, Modifier modifier, int i) {
        this.visible = z;
        this.enabled = z2;
        this.subscribed = z3;
        this.onClick = function0;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 sets the lowest bit of the stored flags, the bit Compose reads as forcing the
        // call to run instead of skipping it.
        int interleaved = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PreEventHeaderComposables.notificationBell(this.visible, this.enabled, this.subscribed, this.onClick, this.modifier, composer, interleaved);
        return Unit.INSTANCE;
    }
}
