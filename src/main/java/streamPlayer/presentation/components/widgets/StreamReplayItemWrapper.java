/*
 * Composer callback that StreamReplayItem registers through updateScope so the runtime can call it
 * again with the arguments captured then.
 */
package streamPlayer.presentation.components.widgets;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import streamPlayer.domain.models.StreamPlayerReplay;

public final class StreamReplayItemWrapper implements Function2<Composer, Integer, Unit> {
    /**
     * A Shape despite its name; it is passed back as StreamReplayItem's background argument.
     */
    public final Shape background;
    public final BorderStroke border;
    /**
     * Content color as it stood when StreamReplayItem registered this callback, which is the theme
     * color if the defaults branch ran.
     */
    public final long contentColor;
    public final StreamPlayerReplay item;
    public final PaddingValues padding;
    public final boolean selected;
    public final Modifier wrapperModifier;

    /**
     * StreamReplayItem constructs this with its resolved background, border, content color and
     * padding, so the restart reuses the theme defaults computed in the first run.
     */
    public StreamReplayItemWrapper(Modifier wrapperModifier, StreamPlayerReplay item, boolean selected, Shape background, BorderStroke border, long contentColor, PaddingValues padding, int changed) {
        this.wrapperModifier = wrapperModifier;
        this.item = item;
        this.selected = selected;
        this.background = background;
        this.border = border;
        this.contentColor = contentColor;
        this.padding = padding;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        // Unboxes the Integer, which throws on null, and forwards to the int overload.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changedFlags) {
        // As in the list wrapper, RecomposeScopeImplKt.updateChangedFlags(1) replaces the caller's flags.
        StreamReplayWidgetsKt.StreamReplayItem(this.wrapperModifier, this.item, this.selected, this.background, this.border, this.contentColor, this.padding, composer, RecomposeScopeImplKt.updateChangedFlags(1));
    }
}
