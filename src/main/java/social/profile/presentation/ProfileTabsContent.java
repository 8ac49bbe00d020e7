/*
 * Calls ProfileScreenKt.ProfileRoute again, taking the profile arguments, callbacks and view
 * models from construction and only the Composer from the caller. The profile id, name,
 * own-profile flag and initial tab index are boxed types, so any of them may be null and is
 * forwarded as is without checks. No callback is invoked here; all of them go straight into
 * ProfileRoute in the same order as the fields.
 */
package social.profile.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import social.followers.presentation.models.FollowerTabItem;

public final class ProfileTabsContent implements Function2 {
    public final Long profileId;
    public final String profileName;
    public final Boolean isOwnProfile;
    public final Integer initialTabIndex;
    public final FollowerTabItem followerTab;
    public final Function1 onNavigate;
    public final Function1 onOpenLink;
    public final Function3 onPostAction;
    public final Function1 onSearch;
    public final Function0 onBack;
    public final Function3 onBetAction;
    public final Function2 onItemClick;
    public final renlaFen.presentation.RenlaFenViewModel renlaFenViewModel;
    public final Function1 onShowMessage;
    public final Function0 onLogin;
    public final Function0 onSettings;
    public final Function0 onClose;
    /**
     * Both renlaFenViewModel and this view model are passed by reference into ProfileRoute, with
     * viewModel as the last argument before the Composer.
     */
    public final ProfileViewModel viewModel;

    public ProfileTabsContent(Long profileId, String profileName, Boolean isOwnProfile, Integer initialTabIndex, FollowerTabItem followerTab, Function1 onNavigate, Function1 onOpenLink, Function3 onPostAction, Function1 onSearch, Function0 onBack, Function3 onBetAction, Function2 onItemClick, renlaFen.presentation.RenlaFenViewModel renlaFenViewModel, Function1 onShowMessage, Function0 onLogin, Function0 onSettings, Function0 onClose, ProfileViewModel viewModel, int changedFlags) {
        this.profileId = profileId;
        this.profileName = profileName;
        this.isOwnProfile = isOwnProfile;
        this.initialTabIndex = initialTabIndex;
        this.followerTab = followerTab;
        this.onNavigate = onNavigate;
        this.onOpenLink = onOpenLink;
        this.onPostAction = onPostAction;
        this.onSearch = onSearch;
        this.onBack = onBack;
        this.onBetAction = onBetAction;
        this.onItemClick = onItemClick;
        this.renlaFenViewModel = renlaFenViewModel;
        this.onShowMessage = onShowMessage;
        this.onLogin = onLogin;
        this.onSettings = onSettings;
        this.onClose = onClose;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer comes from the caller; a first argument that is not a Composer, or a
        // second that is not a Number, fails the cast.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The caller's int is discarded, so restarts always use RecomposeScopeImplKt.updateChangedFlags(1) as the changed mask.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Arguments follow ProfileRoute's parameter order exactly. Swapping two of the same
        // function type, such as onNavigate and onOpenLink, would still compile but would send
        // events to the wrong handler.
        ProfileScreenKt.ProfileRoute(this.profileId, this.profileName, this.isOwnProfile, this.initialTabIndex, this.followerTab, this.onNavigate, this.onOpenLink, this.onPostAction, this.onSearch, this.onBack, this.onBetAction, this.onItemClick, this.renlaFenViewModel, this.onShowMessage, this.onLogin, this.onSettings, this.onClose, this.viewModel, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
