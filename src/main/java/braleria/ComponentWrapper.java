/*
 * Replays one TextFieldComponents.StyledSurface call with the captured modifier, text and selected
 * flag, forcing bit 0 of the stored changed word. The constructor takes the two ints first and the
 * Boolean last, an order that differs from the field order.
 */
package braleria;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComponentWrapper implements Function2 {
    public final boolean selected;
    public final Modifier modifier;
    public final String text;
    public final int changedFlags;
    public final int flags;

    public ComponentWrapper(int changedFlags, int flags, Modifier modifier, String text, boolean selected) {
        this.selected = selected;
        this.modifier = modifier;
        this.text = text;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The callee takes changed first and flags second; both are ints, so swapping them would
        // go unnoticed at build time.
        TextFieldComponents.StyledSurface(changed, this.flags, composer, this.modifier, this.text, this.selected);
        return Unit.INSTANCE;
    }
}
