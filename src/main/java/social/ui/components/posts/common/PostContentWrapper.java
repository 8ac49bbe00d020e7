/*
 * Captures the arguments of one PostComposables.postContent call, including the body, header and
 * footer slots, and replays them as a restartable Compose lambda. The constructor parameters
 * follow postContent's order: the first Function2 becomes the header and the second becomes the
 * footer. Swapping those two arguments at a call site would compile but swap the header and
 * footer.
 */
package social.ui.components.posts.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.core.presentation.models.posts.PostInfoUiModel;

public final class PostContentWrapper implements Function2<Composer, Integer, Unit> {
    public final ComposableLambdaImpl $content;
    public final Function2 $footer;
    public final Function2 $header;
    public final Modifier $modifier;
    public final Function1 $onClick;
    public final PostInfoUiModel $post;
    public final int $$changed;
    public final int $$default;
    public final boolean $enabled;
    public final boolean $visible;

    public PostContentWrapper(PostInfoUiModel $post, ComposableLambdaImpl $content, Function2 function2, Function1 function1, Modifier $modifier, boolean $visible, boolean $enabled, Function2 function22, int $changed, int $default) {
        this.$post = $post;
        this.$content = $content;
        this.$header = function2;
        this.$onClick = function1;
        this.$modifier = $modifier;
        this.$visible = $visible;
        this.$enabled = $enabled;
        this.$footer = function22;
        this.$$changed = $changed;
        this.$$default = $default;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // Sets the force bit on the stored changed flags and forwards the stored default mask, so
        // parameters the caller left at their defaults are still defaulted on restart.
        PostComposables.postContent(this.$post, this.$content, this.$header, this.$onClick, this.$modifier, this.$visible, this.$enabled, this.$footer, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
