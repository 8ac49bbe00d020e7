/*
 * Restart callback that reruns GenericPostMedia.PostMedia with the arguments captured when the
 * restart scope was recorded: post, label, click and action callbacks, modifier and playback
 * cache. Compose calls invoke with a Composer and a boxed Integer of change flags.
 */
package social.ui.components.posts.generic;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.core.presentation.helpers.video.PlaybackStateCache;
import social.core.presentation.models.posts.GenericPostInfoUiModel;

public final class PostContentLambda implements Function2 {
    public final GenericPostInfoUiModel post;
    public final String label;
    public final Function1 onClick;
    public final Function1 onAction;
    public final Modifier modifier;
    public final PlaybackStateCache videoHelper;

    /**
     * Only the six values are kept. invoke builds its own flags instead of using the constructor's
     * last argument.
     */
    public PostContentLambda(GenericPostInfoUiModel post, String label, Function1 onClick, Function1 onAction, Modifier modifier, PlaybackStateCache videoHelper, int i) {
        this.post = post;
        this.label = label;
        this.onClick = onClick;
        this.onAction = onAction;
        this.modifier = modifier;
        this.videoHelper = videoHelper;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The cast fails with ClassCastException if anything other than a Composer arrives. The
        // boxed Integer is only touched through getClass, so a null throws, but its value is
        // otherwise ignored.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // RecomposeScopeImplKt.updateChangedFlags(1) forces the "changed" bit so the restarted call does not skip on stale comparison
        // flags from the previous pass.
        GenericPostMedia.PostMedia(this.post, this.label, this.onClick, this.onAction, this.modifier, this.videoHelper, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
