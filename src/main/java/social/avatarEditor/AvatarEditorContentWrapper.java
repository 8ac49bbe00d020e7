/*
 * Holds every argument of one AvatarEditorDialog call so Compose can run that call again later.
 * invoke unpacks the stored title, flags, callbacks and change masks and forwards them together
 * with the composer it is given.
 */
package social.avatarEditor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition callback that calls AvatarEditorDialog again with the captured arguments.
public final class AvatarEditorContentWrapper implements Function2 {
    public final String title;
    public final boolean isOpen;
    public final boolean isVisible;
    public final Function2 onAction;
    public final Function0 callback;
    public final int $changed;
    public final int $default;

    public AvatarEditorContentWrapper(String title, boolean isOpen, boolean isVisible, Function2 onAction, Function0 callback, int $changed, int $default) {
        this.title = title;
        this.isOpen = isOpen;
        this.isVisible = isVisible;
        this.onAction = onAction;
        this.callback = callback;
        this.$changed = $changed;
        this.$default = $default;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is unboxed only to enforce its type; its value is ignored in favor
        // of the stored $changed.
        Composer $composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Sets the lowest bit (value 1) of the stored mask before
        // RecomposeScopeImplKt.updateChangedFlags, while $default passes through unchanged.
        int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        AvatarEditorDialogKt.AvatarEditorDialog(this.title, this.isOpen, this.isVisible, this.onAction, this.callback, $composer, $dirty, this.$default);
        return Unit.INSTANCE;
    }
}
