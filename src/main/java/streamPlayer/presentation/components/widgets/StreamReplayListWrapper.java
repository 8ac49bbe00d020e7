/*
 * Composer callback that StreamReplayList registers through updateScope so the runtime can call it
 * again with the modifier, width, list state, replay list and both callbacks.
 */
package streamPlayer.presentation.components.widgets;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StreamReplayListWrapper implements Function2<Composer, Integer, Unit> {
    public final Function1 onItemClick;
    public final Function1 onScroll;
    public final List replays;
    /**
     * Sent back as StreamReplayList's spacing argument, which that method uses as the list width.
     */
    public final float spacing;
    public final LazyListState state;
    /**
     * After StreamReplayList runs its body, it passes Modifier.Companion here rather than the
     * caller's modifier. Only a skipped run passes the original through.
     */
    public final Modifier wrapperModifier;

    public StreamReplayListWrapper(Modifier wrapperModifier, float spacing, LazyListState state, List replays, Function1 onItemClick, Function1 onScroll, int changed) {
        this.wrapperModifier = wrapperModifier;
        this.spacing = spacing;
        this.state = state;
        this.replays = replays;
        this.onItemClick = onItemClick;
        this.onScroll = onScroll;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        // Unboxes the Integer, which throws on null, and forwards to the int overload.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changedFlags) {
        // The changed argument is dropped and the fixed value RecomposeScopeImplKt.updateChangedFlags(1) is used, so every argument
        // is checked again on restart.
        StreamReplayWidgetsKt.StreamReplayList(this.wrapperModifier, this.spacing, this.state, this.replays, this.onItemClick, this.onScroll, composer, RecomposeScopeImplKt.updateChangedFlags(1));
    }
}
