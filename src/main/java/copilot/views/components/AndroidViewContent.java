/*
 * Captures every argument of one AndroidViewHost.render call so the Compose runtime can run that
 * call again when its restart scope is invalidated. invoke casts its first argument to the
 * composer, ignores the second and calls render with the stored values in the same order.
 */
package copilot.views.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AndroidViewContent implements Function2 {
    public final int id;
    public final Modifier modifier;
    public final androidx.compose.ui.layout.ContentScale layoutHolder;
    public final boolean isVisible;
    public final float weight;
    public final boolean isEnabled;
    public final int gravity;
    public final boolean isExpanded;
    public final Function0 onRender;
    public final int changedFlags;
    public final int defaultFlags;

    public AndroidViewContent(int id, Modifier modifier, androidx.compose.ui.layout.ContentScale layoutHolder,
                              boolean isVisible, float f, boolean isEnabled, int gravity,
                              boolean isExpanded, Function0 onRender,
                              int changedFlags, int defaultFlags) {
        this.id = id;
        this.modifier = modifier;
        this.layoutHolder = layoutHolder;
        this.isVisible = isVisible;
        // The constructor's float argument is stored as weight and goes back to render in the
        // weight position.
        this.weight = f;
        this.isEnabled = isEnabled;
        this.gravity = gravity;
        this.isExpanded = isExpanded;
        this.onRender = onRender;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;

        // OR-ing in 1 sets the force bit, so the restarted render cannot skip as unchanged; the
        // stored changedFlags stay untouched, so each restart starts again from the caller's mask.
        final int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AndroidViewHost.render(this.id, this.modifier, this.layoutHolder, this.isVisible, this.weight, this.isEnabled, this.gravity, this.isExpanded, this.onRender, composer, updatedChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
