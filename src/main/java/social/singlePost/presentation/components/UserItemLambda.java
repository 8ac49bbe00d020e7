/*
 * Captures every argument of CommentComposer.CommentInputField so the composer can repeat the call
 * later with only a composer and changed flags. invoke forwards all stored values unchanged.
 */
package social.singlePost.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.ui.components.common.user.UserProfileIconUiModel;

public final class UserItemLambda implements Function2 {

    public final int kind;
    public final UserProfileIconUiModel user;
    public final String title;
    public final boolean isEnabled;
    public final Function1 onFollowClick;
    public final Function1 onItemClick;
    public final Function0 onBack;
    public final Function0 onRetry;
    public final Modifier modifier;
    public final int flags;

    public UserItemLambda(int kind, UserProfileIconUiModel user, String title, boolean isEnabled, Function1 onFollowClick, Function1 onItemClick, Function0 onBack, Function0 onRetry, Modifier modifier, int flags) {
        this.kind = kind;
        this.user = user;
        this.title = title;
        this.isEnabled = isEnabled;
        this.onFollowClick = onFollowClick;
        this.onItemClick = onItemClick;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 1 is forced on in the stored flags before updateChangedFlags normalizes them; stored
        // flags of 6, for example, become 7. The incoming changedArg is only cast and
        // null-checked.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        CommentComposer.CommentInputField(this.kind, this.user, this.title, this.isEnabled, this.onFollowClick, this.onItemClick, this.onBack, this.onRetry, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
