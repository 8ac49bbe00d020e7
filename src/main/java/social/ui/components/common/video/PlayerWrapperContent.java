/*
 * Restart lambda that calls VideoPlayerDialog again with the captured url, title, callbacks and
 * player state.
 */
package social.ui.components.common.video;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.core.presentation.helpers.video.PlaybackStateCache;

/**
 * All six fields go to VideoPlayerDialog in declaration order, ahead of the composer.
 */
public final class PlayerWrapperContent implements Function2 {
    public final String $url;
    public final String $title;
    public final Function0 $onClick;
    public final PlaybackStateCache $playerState;
    public final Function0 $onClose;
    public final Function1 $onSeek;

    public PlayerWrapperContent(String url, String title, Function0 onClick, PlaybackStateCache playerState, Function0 onClose, Function1 onSeek, int changed) {
        this.$url = url;
        this.$title = title;
        this.$onClick = onClick;
        this.$playerState = playerState;
        this.$onClose = onClose;
        this.$onSeek = onSeek;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags are built from 1 alone, the force bit, so the restarted dialog recomposes and
        // no caller mask is replayed; the integer argument of invoke is only cast.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        VideoPlayerDialogKt.VideoPlayerDialog(this.$url, this.$title, this.$onClick, this.$playerState, this.$onClose, this.$onSeek, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
