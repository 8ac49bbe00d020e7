/*
 * Restart lambda that calls PlayPauseButton again with the captured modifier, click callback and
 * two flags.
 */
package social.ui.components.common.video;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VideoOverlayContent implements Function2 {
    public final boolean $showControls;
    public final boolean $autoPlay;
    public final Modifier $modifier;
    public final Function0 $onClick;

    public VideoOverlayContent(int changed, Modifier modifier, Function0 onClick, boolean showControls, boolean autoPlay) {
        this.$showControls = showControls;
        this.$autoPlay = autoPlay;
        this.$modifier = modifier;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // 385 is 256 + 128 + 1: the force bit plus bits 7 and 8, used in place of any caller mask.
        // PlayPauseButton takes the flags and composer first.
        PlayPauseButtonKt.PlayPauseButton(RecomposeScopeImplKt.updateChangedFlags(385), composer, this.$modifier, this.$onClick, this.$showControls, this.$autoPlay);
        return Unit.INSTANCE;
    }
}
