/*
 * Packages one of two composable calls as a Function2 that takes a composer and changed flags.
 * Kind 0, set by the profile-icon constructor, renders AddCommentBar.AddCommentRow. Kind 1, set by
 * the followers-tab constructor, renders FollowersTabContentKt.SearchBar. The content and extra
 * fields are untyped and cast back according to kind, so each constructor must store matching
 * types in them.
 */
package social.singlePost.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.followers.presentation.models.FollowersTabUiModel;
import social.ui.components.common.user.UserProfileIconUiModel;
import social.ui.components.followers.FollowersTabContentKt;

public final class SinglePostLambda implements Function2 {

    public final int kind;
    public final Object content;
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * Holds the Modifier for kind 0 and the change callback for kind 1.
     */
    public final Object extra;

    public SinglePostLambda(FollowersTabUiModel followersTabUiModel, boolean enabled, Function0 onClick, Function1 onChange, int changed) {
        this.kind = 1;
        this.content = followersTabUiModel;
        this.enabled = enabled;
        this.onClick = onClick;
        this.extra = onChange;
    }

    public SinglePostLambda(UserProfileIconUiModel userProfileIconUiModel, boolean enabled, Modifier modifier, Function0 onClick, int changed) {
        this.kind = 0;
        this.content = userProfileIconUiModel;
        this.enabled = enabled;
        this.extra = modifier;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                UserProfileIconUiModel user = (UserProfileIconUiModel) this.content;
                Modifier modifier = (Modifier) this.extra;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The flags are the constant 385 normalized by updateChangedFlags; changedArg is
                // only cast and null-checked.
                int flags = RecomposeScopeImplKt.updateChangedFlags(385);
                AddCommentBar.AddCommentRow(user, this.enabled, modifier, this.onClick, composer, flags);
                return Unit.INSTANCE;
            }
            // The constructors only ever set kind to 0 or 1, so this branch handles exactly the
            // followers-tab case, with constant flags 1 normalized the same way.
            default: {
                FollowersTabUiModel followersTabUiModel = (FollowersTabUiModel) this.content;
                Function1 function1 = (Function1) this.extra;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                FollowersTabContentKt.SearchBar(followersTabUiModel, this.enabled, this.onClick, function1, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
