/*
 * Replays a Switcher call during recomposition, using the selection state, enabled flag, modifier,
 * change callback and int value captured at construction.
 */
package social.ui.components.common.switcher;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes the switcher with the captured arguments.
 */
public final class SwitcherComposable implements Function2 {
    public final boolean selected;
    public final Function1 onChange;
    public final boolean enabled;
    public final Modifier modifier;
    public final int changedFlags;
    public final int value;

    /**
     * The constructor takes its arguments in a different order from the fields. invoke reorders
     * them again to match Switcher, which takes the flags first and the composer third.
     */
    public SwitcherComposable(int changedFlags, int value, Modifier modifier,
                       Function1 onChange, boolean selected, boolean enabled) {
        this.selected = selected;
        this.onChange = onChange;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // ORing in 1 forces the replayed call; the incoming changed value is ignored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SwitcherKt.Switcher(changed, this.value, composer, this.modifier, this.onChange, this.selected, this.enabled);
        return Unit.INSTANCE;
    }
}
