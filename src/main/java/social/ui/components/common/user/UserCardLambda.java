/*
 * Replays UserHeaderKt.UserHeader with thirteen captured values and three masks when invoked with
 * a Composer, returning Unit. Fields are copied into locals in declaration order and passed in
 * that same order, so the field order mirrors the callee's parameter order. The integer given to
 * invoke is unboxed and discarded.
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

public final class UserCardLambda implements Function2 {

    public final String title;
    public final UserProfileIconUiModel state;
    /**
     * Holds a UserHeaderStyle object, whereas UserItemLambda and UserSectionLambda carry
     * UserHeaderParams that are already built.
     */
    public final UserHeaderStyle headerStyle;
    public final Function0 onClick;
    public final Function3 header;
    public final Function3 content;
    public final BadgesUiModel badge;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onAction;
    public final boolean isLoading;
    /**
     * isLoading and isVisible are adjacent booleans, so swapping them would compile without any
     * warning.
     */
    public final boolean isVisible;
    public final Function3 footer;
    public final int changed;
    public final int changedDefault;
    /**
     * The third mask, passed last and never changed here.
     */
    public final int flags;

    public UserCardLambda(String title, UserProfileIconUiModel state, UserHeaderStyle headerStyle, Function0 onClick, Function3 header, Function3 content, BadgesUiModel badge, boolean enabled, androidx.compose.ui.Modifier modifier, Function0 onAction, boolean isLoading, boolean isVisible, Function3 footer, int changed, int changedDefault, int flags) {
        this.title = title;
        this.state = state;
        this.headerStyle = headerStyle;
        this.onClick = onClick;
        this.header = header;
        this.content = content;
        this.badge = badge;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onAction = onAction;
        this.isLoading = isLoading;
        this.isVisible = isVisible;
        this.footer = footer;
        this.changed = changed;
        this.changedDefault = changedDefault;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj_2) {
        Composer composer = (Composer) obj;
        ((Number) obj_2).intValue();
        String title = this.title;
        UserProfileIconUiModel state = this.state;
        UserHeaderStyle headerStyle = this.headerStyle;
        Function0 onClick = this.onClick;
        Function3 header = this.header;
        Function3 content = this.content;
        BadgesUiModel badge = this.badge;
        boolean enabled = this.enabled;
        androidx.compose.ui.Modifier modifier = this.modifier;
        Function0 onAction = this.onAction;
        boolean isLoading = this.isLoading;
        boolean isVisible = this.isVisible;
        Function3 footer = this.footer;
        // Both masks go through updateChangedFlags, but only changed gets bit 1 set to force the call. The third
        // mask, flags, is passed through unchanged.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedDefault);
        int flags = this.flags;
        // onClick (fourth) and onAction (tenth) are both Function0. Their positions must match
        // UserHeader's parameters, because the types cannot catch a swap.
        UserHeaderKt.UserHeader(title, state, headerStyle, onClick, header, content, badge, enabled, modifier, onAction, isLoading, isVisible, footer, composer, changedFlags, defaultFlags, flags);
        return Unit.INSTANCE;
    }
}
