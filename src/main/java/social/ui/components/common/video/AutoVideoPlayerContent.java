/*
 * Restart lambda that calls AutoVideoPlayerItem again with the arguments and masks captured from
 * an earlier call, so the runtime can recompose that item on its own.
 */
package social.ui.components.common.video;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Every field is final and set once in the constructor, so each invoke replays identical
 * arguments.
 */
public final class AutoVideoPlayerContent implements Function2 {
    public final String $url;
    public final Function1 $onEvent;
    public final Modifier $modifier;
    public final String $title;
    public final Integer $position;
    public final long $durationMs;
    public final Shape $shape;
    /**
     * The caller's changed mask and defaults mask, kept so the restarted call sees the same
     * defaulting as the first one.
     */
    public final int $$changed;
    public final int $$default;

    public AutoVideoPlayerContent(String url, Function1 onEvent, Modifier modifier, String title, Integer position, long durationMs, Shape shape, int changed, int defaults) {
        this.$url = url;
        this.$onEvent = onEvent;
        this.$modifier = modifier;
        this.$title = title;
        this.$position = position;
        this.$durationMs = durationMs;
        this.$shape = shape;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 forces the restarted call to recompose instead of skipping; updateChangedFlags updates the
        // stored changed flags for this restart.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The defaults mask is passed as captured, so omitted parameters are defaulted again; the
        // integer argument of invoke is only cast, and a null there would throw before this call.
        AutoVideoPlayerItemKt.AutoVideoPlayerItem(this.$url, this.$onEvent, this.$modifier, this.$title, this.$position, this.$durationMs, this.$shape, composer, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
