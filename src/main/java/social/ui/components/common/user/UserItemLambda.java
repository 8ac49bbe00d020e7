/*
 * Replays UserHeaderKt.UserProfileSection with ten captured values and one mask when invoked with
 * a Composer, returning Unit. It carries UserHeaderParams that were built earlier rather than a
 * UserHeaderStyle, so every replay reuses those same params. The integer given to invoke is
 * unboxed and discarded.
 */
package social.ui.components.common.user;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import social.core.presentation.models.badges.BadgesUiModel;

public final class UserItemLambda implements Function2 {

    public final String title;
    public final UserProfileIconUiModel state;
    public final UserHeaderParams style;
    public final Function0 onClick;
    public final Function3 header;
    public final Function3 content;
    public final BadgesUiModel badge;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean selected;
    /**
     * The only mask this wrapper holds, so no defaults mask is forwarded.
     */
    public final int changed;

    public UserItemLambda(String title, UserProfileIconUiModel state, UserHeaderParams style, Function0 onClick, Function3 header, Function3 content, BadgesUiModel badge, boolean enabled, androidx.compose.ui.Modifier modifier, boolean selected, int changed) {
        this.title = title;
        this.state = state;
        this.style = style;
        this.onClick = onClick;
        this.header = header;
        this.content = content;
        this.badge = badge;
        this.enabled = enabled;
        this.modifier = modifier;
        this.selected = selected;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj_2) {
        Composer composer = (Composer) obj;
        ((Number) obj_2).intValue();
        String title = this.title;
        UserProfileIconUiModel state = this.state;
        UserHeaderParams style = this.style;
        Function0 onClick = this.onClick;
        Function3 header = this.header;
        Function3 content = this.content;
        BadgesUiModel badge = this.badge;
        boolean enabled = this.enabled;
        androidx.compose.ui.Modifier modifier = this.modifier;
        boolean selected = this.selected;
        // Bit 1 is set to mark the replayed call as forced before updateChangedFlags processes the
        // mask.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // header and content are both Function3, so their order must match the callee's. selected
        // comes after modifier, just before the composer.
        UserHeaderKt.UserProfileSection(title, state, style, onClick, header, content, badge, enabled, modifier, selected, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
