/*
 * Restart lambda for ActionButton. It captures the modifier, enabled flag, click handler, progress
 * value and both flag words of one call, and invoke replays that call on the given composer.
 */
package braleria;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProgressContent implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final long progress;
    public final int changedFlags;
    public final int defaultsFlags;

    public ProgressContent(Modifier modifier, boolean enabled, Function0 onClick, long progress, int changedFlags, int defaultsFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.progress = progress;
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Only the changed word is forced via bit 0 and normalised. defaultsFlags is passed as
        // captured, so parameters left at their defaults stay that way on restart.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ActionButtonKt.ActionButton(modifier, enabled, onClick, progress, composer, changedFlags, defaultsFlags);
        return Unit.INSTANCE;
    }
}
