/*
 * Restart lambda that calls VideoPlayerItem again with twelve captured arguments and the masks
 * from an earlier call. The Compose runtime packs change bits for at most ten parameters into one
 * int, so the call carries two changed masks, $$changed and $$changed1, besides the defaults mask.
 */
package social.ui.components.common.video;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.core.presentation.helpers.video.PlaybackStateCache;

/**
 * The fields follow VideoPlayerItem's parameter order, so each one lands in its matching position
 * in invoke.
 */
public final class VideoPlayerContent implements Function2 {
    public final String $url;
    public final String $title;
    public final Modifier $modifier;
    public final PlayerControlsStyle $style;
    public final boolean $autoPlay;
    public final Function1 $onSeek;
    public final Function1 $onPlayerEvent;
    public final Function0 $onClick;
    public final PlaybackStateCache $playerState;
    public final boolean $showControls;
    public final boolean $fullscreen;
    public final Function0 $onClose;
    /**
     * Change masks for the first ten and the remaining parameters, then the defaults mask; all
     * three are replayed so defaulted parameters are defaulted again.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public VideoPlayerContent(String url, String title, Modifier modifier, PlayerControlsStyle style, boolean autoPlay, Function1 onSeek, Function1 onPlayerEvent, Function0 onClick, PlaybackStateCache playerState, boolean showControls, boolean fullscreen, Function0 onClose, int changed, int changed1, int defaults) {
        this.$url = url;
        this.$title = title;
        this.$modifier = modifier;
        this.$style = style;
        this.$autoPlay = autoPlay;
        this.$onSeek = onSeek;
        this.$onPlayerEvent = onPlayerEvent;
        this.$onClick = onClick;
        this.$playerState = playerState;
        this.$showControls = showControls;
        this.$fullscreen = fullscreen;
        this.$onClose = onClose;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first mask gets bit 1 set to force recomposition; the second mask is passed
        // through updateChangedFlags unchanged.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        // playerState and the callbacks are passed as the captured objects, so the restarted item
        // sees the same instances; the integer argument of invoke is only cast and not used.
        VideoPlayerItemKt.VideoPlayerItem(this.$url, this.$title, this.$modifier, this.$style, this.$autoPlay, this.$onSeek, this.$onPlayerEvent, this.$onClick, this.$playerState, this.$showControls, this.$fullscreen, this.$onClose, composer, changedFlags, changedFlags1, this.$$default);
        return Unit.INSTANCE;
    }
}
