/*
 * Captures every argument of a UserProfileIcons.UserProfileIcon call and replays it when invoked
 * with a Composer, returning Unit. The integer given as the second argument is unboxed and then
 * ignored; the stored masks are used instead.
 */
package social.ui.components.common.user;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AvatarLambda implements Function2 {

    public final UserProfileIconUiModel state;
    public final float size;
    public final androidx.compose.ui.Modifier modifier;
    public final Shape brush;
    public final boolean enabled;
    /**
     * Passed to UserProfileIcon unchanged as its sixth argument, before the composer.
     */
    public final int changed;
    public final int changedDefault;
    public final int flags;

    public AvatarLambda(UserProfileIconUiModel state, float size, androidx.compose.ui.Modifier modifier, Shape brush, boolean enabled, int changed, int changedDefault, int flags) {
        this.state = state;
        this.size = size;
        this.modifier = modifier;
        this.brush = brush;
        this.enabled = enabled;
        this.changed = changed;
        this.changedDefault = changedDefault;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj_2) {
        Composer composer = (Composer) obj;
        ((Number) obj_2).intValue();
        UserProfileIconUiModel state = this.state;
        float size = this.size;
        androidx.compose.ui.Modifier modifier = this.modifier;
        Shape brush = this.brush;
        boolean enabled = this.enabled;
        int changed = this.changed;
        // Only changedDefault gets bit 1 and goes through updateChangedFlags. It is passed after
        // the composer, and flags follows it exactly as stored.
        int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedDefault | 1);
        int flags = this.flags;
        UserProfileIcons.UserProfileIcon(state, size, modifier, brush, enabled, changed, composer, defaultFlags, flags);
        return Unit.INSTANCE;
    }
}
