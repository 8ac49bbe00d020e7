/*
 * Restart lambda for DividedIconBlock. The constructor captures one call's modifier, checked,
 * enabled and required flags, label content and changed word, and invoke replays the call with the
 * composer Compose supplies. With no default word, every argument is passed on each replay.
 */
package braleria;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleContent implements Function2 {
    public final Modifier modifier;
    public final boolean checked;
    public final boolean enabled;
    public final boolean required;
    public final ComposableLambdaImpl label;
    public final int changedFlags;

    public ToggleContent(
            Modifier modifier,
            boolean checked,
            boolean enabled,
            boolean required,
            ComposableLambdaImpl label,
            int changedFlags
    ) {
        this.modifier = modifier;
        this.checked = checked;
        this.enabled = enabled;
        this.required = required;
        this.label = label;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The incoming int is ignored. The stored word gains bit 0 so the restart is forced, and
        // updateChangedFlags then adjusts it.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        BetSlipComposables.DividedIconBlock(modifier, checked, enabled, required, label, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
