/*
 * Compose restart lambda for ShowHideAmountsToggle. It keeps the toggle's checked state, change
 * callback, modifier, enabled flag and original changed mask, and each invoke calls the toggle
 * again with the given composer.
 */
package social.createPost.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CreatePostComposable implements Function2 {
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changed;

    public CreatePostComposable(int changed, Modifier modifier, Function1 onCheckedChange, boolean checked, boolean enabled) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // ORs 1 into the stored mask before updating it, so the caller's original flags are kept
        // alongside the low bit.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Modifier modifier = this.modifier;
        boolean z = this.checked;
        // The toggle takes flags and composer first, and checked before enabled, unlike this
        // class's constructor.
        ShowHideAmountsToggle.showHideAmountsToggle(updateChangedFlags, composer, modifier, this.onCheckedChange, z, this.enabled);
        return Unit.INSTANCE;
    }
}
