/*
 * Replays ArenaCommentsSheetComposables.SpacerItem with the stored modifier, size and defaults
 * whenever Compose invokes this lambda with a Composer.
 */
package arena.presentation.components.comments;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacerComposeLambda implements Function2 {
    public final Modifier modifier;
    public final float size;
    /**
     * Stored and passed as SpacerItem's last argument, after the flags.
     */
    public final int defaults;

    /**
     * changed is ignored, and invoke passes fixed flags RecomposeScopeImplKt.updateChangedFlags(1).
     */
    public SpacerComposeLambda(Modifier modifier, float size, int changed, int defaults) {
        this.modifier = modifier;
        this.size = size;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // These flags are fixed whatever changedArg holds; changedArg is only checked to be a
        // non-null Integer.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The composer and the flags sit between size and defaults in this call.
        ArenaCommentsSheetComposables.SpacerItem(this.modifier, this.size, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
