/*
 * Replays UserHeaderKt.UserHeaderLayout with twelve captured values and two masks when invoked
 * with a Composer, returning Unit. Compared with UserCardLambda, it takes resolved
 * UserHeaderParams, and it has onLongClick and selected where that class has onAction, isLoading
 * and isVisible. Fields are copied to locals and passed in declaration order, and the integer
 * given to invoke is discarded.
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

public final class UserSectionLambda implements Function2 {

    public final String title;
    public final UserProfileIconUiModel state;
    public final UserHeaderParams style;
    public final Function0 onClick;
    /**
     * Comes right after onClick, and both are Function0. Swapping them would compile but exchange
     * tap and long-press handling.
     */
    public final Function0 onLongClick;
    /**
     * header, content and footer are all Function3. footer is passed after modifier, not next to
     * content, so keep that position when editing the call.
     */
    public final Function3 header;
    public final Function3 content;
    public final BadgesUiModel badge;
    public final boolean selected;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;
    public final Function3 footer;
    public final int changed;
    public final int changedDefault;

    public UserSectionLambda(String title, UserProfileIconUiModel state, UserHeaderParams style, Function0 onClick, Function0 onLongClick, Function3 header, Function3 content, BadgesUiModel badge, boolean selected, boolean enabled, androidx.compose.ui.Modifier modifier, Function3 footer, int changed, int changedDefault) {
        this.title = title;
        this.state = state;
        this.style = style;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.header = header;
        this.content = content;
        this.badge = badge;
        this.selected = selected;
        this.enabled = enabled;
        this.modifier = modifier;
        this.footer = footer;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object obj, Object obj_2) {
        Composer composer = (Composer) obj;
        ((Number) obj_2).intValue();
        String title = this.title;
        UserProfileIconUiModel state = this.state;
        UserHeaderParams style = this.style;
        Function0 onClick = this.onClick;
        Function0 onLongClick = this.onLongClick;
        Function3 header = this.header;
        Function3 content = this.content;
        BadgesUiModel badge = this.badge;
        boolean selected = this.selected;
        boolean enabled = this.enabled;
        androidx.compose.ui.Modifier modifier = this.modifier;
        Function3 footer = this.footer;
        // Bit 1 in changed forces recomposition of the call, and both masks are passed through
        // updateChangedFlags. Unlike UserCardLambda, this passes no third flags value.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedDefault);
        UserHeaderKt.UserHeaderLayout(title, state, style, onClick, onLongClick, header, content, badge, selected, enabled, modifier, footer, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
