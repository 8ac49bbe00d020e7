/*
 * Replays a UserHeaderComposables.UserHeader call from twelve captured values when invoked with a
 * Composer, returning Unit. Ten of those values are copied into locals in constructor order and
 * passed in that same order, followed by the composer and two masks. The integer given to invoke
 * is unboxed and discarded.
 */
package social.ui.components.common.user;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import social.core.presentation.models.badges.BadgesUiModel;

public final class ProfileHeaderLambda implements Function2 {

    public final String title;
    public final UserProfileIconUiModel state;
    public final String subtitle;
    public final Function0 onClick;
    public final boolean selected;
    public final BadgesUiModel badge;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onLongClick;
    public final String label;
    /**
     * Typed as ComposableLambdaImpl rather than Function3, unlike the content slots in the other
     * wrappers in this package.
     */
    public final ComposableLambdaImpl content;
    public final int changed;
    /**
     * Forwarded as the final argument exactly as stored.
     */
    public final int changedDefault;

    public ProfileHeaderLambda(String title, UserProfileIconUiModel state, String subtitle, Function0 onClick, boolean selected, BadgesUiModel badge, androidx.compose.ui.Modifier modifier, Function0 onLongClick, String label, ComposableLambdaImpl content, int changed, int changedDefault) {
        this.title = title;
        this.state = state;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.selected = selected;
        this.badge = badge;
        this.modifier = modifier;
        this.onLongClick = onLongClick;
        this.label = label;
        this.content = content;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object obj, Object obj_2) {
        Composer composer = (Composer) obj;
        ((Number) obj_2).intValue();
        String title = this.title;
        UserProfileIconUiModel state = this.state;
        String subtitle = this.subtitle;
        Function0 onClick = this.onClick;
        boolean selected = this.selected;
        BadgesUiModel badge = this.badge;
        androidx.compose.ui.Modifier modifier = this.modifier;
        Function0 onLongClick = this.onLongClick;
        String label = this.label;
        ComposableLambdaImpl content = this.content;
        // Bit 1 forces the call. The default mask is passed raw, without updateChangedFlags, unlike in
        // UserSectionLambda.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int defaultFlags = this.changedDefault;
        // Argument order is the only link between these fields and UserHeader's parameters. title,
        // subtitle and label are all Strings, and onClick and onLongClick are both Function0, so
        // swapping two of them would still compile but show the wrong text or fire the wrong
        // callback.
        UserHeaderComposables.UserHeader(title, state, subtitle, onClick, selected, badge, modifier, onLongClick, label, content, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
