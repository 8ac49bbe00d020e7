package social.avatarEditor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition callback that calls AvatarEditorScreen again with the captured arguments.
public final class AvatarEditorScreenContent implements Function2 {
    public final boolean isOpen;
    public final String title;
    public final boolean isEnabled;
    public final Function1 onAction;

    /**
     * The incoming $changed value is not stored; invoke always passes the fixed value from RecomposeScopeImplKt.updateChangedFlags(1)
     * instead.
     */
    public AvatarEditorScreenContent(int $changed, String title, Function1 onAction, boolean isOpen, boolean isEnabled) {
        this.isOpen = isOpen;
        this.title = title;
        this.isEnabled = isEnabled;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Passes only the forced-update bit, so the call recomposes without earlier change flags.
        int $dirty = RecomposeScopeImplKt.updateChangedFlags(1);
        AvatarEditorScreenKt.AvatarEditorScreen(this.isOpen, this.title, this.isEnabled, this.onAction, $composer, $dirty);
        return Unit.INSTANCE;
    }
}
