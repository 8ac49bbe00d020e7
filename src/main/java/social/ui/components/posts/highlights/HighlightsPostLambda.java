/*
 * Restart callback that reruns HighlightsPostItemKt.HighlightsPostItem with the captured post,
 * callbacks, modifier and index. It also carries the changed and default bitmasks from the
 * original call.
 */
package social.ui.components.posts.highlights;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.core.presentation.models.posts.HighlightsPostUiModel;

public final class HighlightsPostLambda implements Function2 {
    public final HighlightsPostUiModel $post;
    public final Function1 $onPostClick;
    public final Modifier $modifier;
    public final int $index;
    public final Function1 $onLike;
    public final Function1 $onShare;
    /**
     * Unlike the other restart callbacks in this package, the caller's changed flags are kept and
     * ORed with 1 before updateChangedFlags, so the parameter bits from the first call carry into
     * the rerun. Example: a stored value of 6 becomes 7 before the update.
     */
    public final int $$changed;
    /**
     * The defaults mask is passed through unchanged, so parameters that took their default value
     * in the first call take it again on the rerun.
     */
    public final int $$default;

    public HighlightsPostLambda(HighlightsPostUiModel post, Function1 onPostClick, Modifier modifier, int index, Function1 onLike, Function1 onShare, int changed, int defaults) {
        this.$post = post;
        this.$onPostClick = onPostClick;
        this.$modifier = modifier;
        this.$index = index;
        this.$onLike = onLike;
        this.$onShare = onShare;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        HighlightsPostItemKt.HighlightsPostItem(this.$post, this.$onPostClick, this.$modifier, this.$index, this.$onLike, this.$onShare, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
