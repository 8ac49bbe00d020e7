/*
 * Renders the profile background section from arguments captured at construction. invoke takes a
 * Composer, ignores the incoming changed value, calls ProfileBackgroundSection with the nine
 * stored values, then returns Unit.
 */
package social.ui.components.profile;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileHeaderComposable implements Function2 {
    public final social.profile.presentation.models.ProfileUiModel profile;

    public final boolean isCurrentUser;

    public final String displayName;

    public final String username;

    public final boolean isFollowing;

    public final boolean isPrivate;

    /**
     * onFollowClick takes no arguments while onSelect takes one; both are passed through as they
     * are, so their order in the call below has to match ProfileBackgroundSection's parameters.
     */
    public final Function0 onFollowClick;

    public final Function1 onSelect;

    public final Modifier modifier;

    public ProfileHeaderComposable(social.profile.presentation.models.ProfileUiModel profile, boolean isCurrentUser, String displayName, String username, boolean isFollowing, boolean isPrivate, Function0 onFollowClick, Function1 onSelect, Modifier modifier, int changed) {
        this.profile = profile;
        this.isCurrentUser = isCurrentUser;
        this.displayName = displayName;
        this.username = username;
        this.isFollowing = isFollowing;
        this.isPrivate = isPrivate;
        this.onFollowClick = onFollowClick;
        this.onSelect = onSelect;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        // Flags start from 1, the forced-run bit, so the section is recomposed rather than skipped
        // whenever this function is invoked.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ProfileComposablesKt.ProfileBackgroundSection(this.profile, this.isCurrentUser, this.displayName, this.username, this.isFollowing, this.isPrivate, this.onFollowClick, this.onSelect, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
