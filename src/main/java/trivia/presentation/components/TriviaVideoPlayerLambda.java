/*
 * Stores the arguments of a TriviaVideoPlayer call and replays that call with a supplied Composer
 * whenever invoke runs, returning Unit.
 */
package trivia.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TriviaVideoPlayerLambda implements Function2 {
    public final String videoUrl;
    public final Modifier modifier;
    public final boolean isPlaying;
    public final boolean isMuted;
    public final Function0 onPlay;
    public final Function0 onPause;
    public final Function0 onFinished;
    public final Function1 onProgress;
    public final int changed;
    public final int defaults;

    /**
     * changed and defaults are both kept, so a replay can build on the caller's original flags;
     * defaults is passed on unchanged.
     */
    public TriviaVideoPlayerLambda(String videoUrl, Modifier modifier, boolean isPlaying, boolean isMuted,
            Function0 onPlay, Function0 onPause, Function0 onFinished, Function1 onProgress, int changed,
            int defaults) {
        this.videoUrl = videoUrl;
        this.modifier = modifier;
        this.isPlaying = isPlaying;
        this.isMuted = isMuted;
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.onFinished = onFinished;
        this.onProgress = onProgress;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing in 1 sets bit 0 so the player runs its body. The caller's per-parameter bits
        // still go through updateChangedFlags instead of being dropped, unlike
        // TriviaContentLambda, which starts from 1 alone.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        TriviaVideoPlayerKt.TriviaVideoPlayer(videoUrl, modifier, isPlaying, isMuted, onPlay, onPause, onFinished,
                onProgress, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
