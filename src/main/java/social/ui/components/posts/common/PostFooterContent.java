/*
 * Replays a CommentButton call as a restartable Compose lambda, using the captured selection,
 * label, click and long-click handlers and enabled flag.
 */
package social.ui.components.posts.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PostFooterContent implements Function2<Composer, Integer, Unit> {
    public final boolean $enabled;
    public final int $$changed;
    public final String $label;
    public final Function0<Unit> $onClick;
    public final Function0<Unit> $onLongClick;
    public final boolean $selected;

    public PostFooterContent(boolean $selected, String $label, Function0<Unit> $onClick, Function0<Unit> $onLongClick, boolean $enabled, int $changed) {
        this.$selected = $selected;
        this.$label = $label;
        this.$onClick = $onClick;
        this.$onLongClick = $onLongClick;
        this.$enabled = $enabled;
        this.$$changed = $changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // The lowest changed bit forces the restarted call, and the trailing 0 marks no parameter
        // as defaulted. The Integer argument is ignored.
        CommentButtonKt.CommentButton(this.$selected, this.$label, this.$onClick, this.$onLongClick, this.$enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), 0);
        return Unit.INSTANCE;
    }
}
