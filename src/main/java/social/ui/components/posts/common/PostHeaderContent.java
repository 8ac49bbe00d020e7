/*
 * Captures the arguments of one PostHeader call and replays them, together with the current
 * Composer, as a restartable Compose lambda.
 */
package social.ui.components.posts.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.core.presentation.models.posts.PostInfoUiModel;

public final class PostHeaderContent implements Function2<Composer, Integer, Unit> {
    public final int $$changed;
    public final boolean $expanded;
    public final boolean $highlighted;
    public final Modifier $modifier;
    public final Function0 $onExpand;
    public final Function1 $onMenuClick;
    public final Function1 $onReactionSelected;
    public final Function1 $onUserClick;
    public final PostInfoUiModel $post;

    /**
     * The three Function1 parameters map, in order, to reaction selection, user click and menu
     * click. They share one type, so swapping them would compile but send events to the wrong
     * handler.
     */
    public PostHeaderContent(PostInfoUiModel $post, Function1 function1, Function1 function12, Function1 function13, Modifier $modifier, boolean $highlighted, boolean $expanded, Function0 function0, int $changed) {
        this.$post = $post;
        this.$onReactionSelected = function1;
        this.$onUserClick = function12;
        this.$onMenuClick = function13;
        this.$modifier = $modifier;
        this.$highlighted = $highlighted;
        this.$expanded = $expanded;
        this.$onExpand = function0;
        this.$$changed = $changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // Only the changed flags are passed, with the force bit set. No default mask is passed,
        // and the Integer argument is ignored.
        PostHeaderKt.PostHeader(this.$post, this.$onReactionSelected, this.$onUserClick, this.$onMenuClick, this.$modifier, this.$highlighted, this.$expanded, this.$onExpand, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
