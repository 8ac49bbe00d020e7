/*
 * Replays a ReactionButtons.renderReactionButton call as a restartable Compose lambda. It uses the
 * captured selection, text, click and long-click handlers, modifier, reaction and enabled flag.
 */
package social.ui.components.posts.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import social.core.presentation.models.reaction.ReactionUiModel;

public final class PostReactionContent implements Function2<Composer, Integer, Unit> {
    public final boolean $enabled;
    public final int $$changed;
    public final Function0<Unit> $onClick;
    public final Function0<Unit> $onLongClick;
    public final boolean $selected;
    public final Modifier $modifier;
    public final ReactionUiModel $reaction;
    public final String $text;

    /**
     * Both handlers share the Function0 type, so argument order alone keeps the click and
     * long-click handlers apart.
     */
    public PostReactionContent(boolean $selected, String $text, Function0<Unit> $onClick, Function0<Unit> $onLongClick, Modifier $modifier, ReactionUiModel $reaction, boolean $enabled, int $changed) {
        this.$selected = $selected;
        this.$text = $text;
        this.$onClick = $onClick;
        this.$onLongClick = $onLongClick;
        this.$modifier = $modifier;
        this.$reaction = $reaction;
        this.$enabled = $enabled;
        this.$$changed = $changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // The force bit is set on the stored flags so the restart does not skip. No default mask
        // is passed, and the Integer argument is ignored.
        ReactionButtons.renderReactionButton(this.$selected, this.$text, this.$onClick, this.$onLongClick, this.$modifier, this.$reaction, this.$enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
