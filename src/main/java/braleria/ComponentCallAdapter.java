/*
 * Captures the arguments of one BetShareMessageKt.BetShareMessage call, including two packed
 * changed-flag words, and replays it with whatever composer invoke receives. The flags passed to
 * invoke are read and discarded, so the stored words alone decide what the callee skips.
 */
package braleria;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import ag.obraria.virtualstadium.datasdk.utils.CoroutineDispatchers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Adapter for component function with extra args.
public final class ComponentCallAdapter implements Function2 {
    public final Modifier modifier;
    public final int width;
    public final int height;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onLongClick;
    /**
     * Forwarded to the callee unchanged.
     */
    public final CoroutineDispatchers state;
    public final int changedFlags;
    public final int changedFlags2;

    public ComponentCallAdapter(Modifier modifier, int width, int height, boolean enabled,
            Function0 onClick, Function0 onLongClick,
            CoroutineDispatchers state, int changedFlags, int changedFlags2) {
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.state = state;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // Bit 0 forces re-execution; changedFlags2 goes through the same conversion, without bit 0.
        int composerFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Both click callbacks are Function0 and both int sizes share a type, so swapping onClick
        // with onLongClick or width with height would compile silently. The converted second word
        // goes last, after the composer and the first word.
        BetShareMessageKt.BetShareMessage(this.modifier, this.width, this.height, this.enabled, this.onClick, this.onLongClick, this.state, composer, composerFlags, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2));
        return Unit.INSTANCE;
    }
}
