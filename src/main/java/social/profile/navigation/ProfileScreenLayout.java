/*
 * Holds a ProfileScreen and its callbacks. When Compose calls invoke with a Composer and change
 * flags, it unpacks the screen's profile id, alias, owner flag, section and connections tab and
 * renders ProfileScreenKt.ProfileRoute with them. onUiEffect reaches the route only through two
 * Function0 wrappers, a BattleValueCallback and a FilterSelectionAction. Both are stored in the
 * composition, so recomposition reuses them until onUiEffect itself changes.
 */
package social.profile.navigation;

import BranoLio.ui.models.MiscHelpers2;

import renlaFen.presentation.PageEventInvoker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import arena.presentation.screens.battle.BattleValueCallback;
import arena.presentation.screens.battle.FilterSelectionAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import social.followers.presentation.models.FollowerTabItem;
import social.profile.presentation.ProfileScreenKt;

public final class ProfileScreenLayout implements Function2 {
    public final ProfileScreen screen;
    public final Function1 onNavigate;
    public final Function1 onShare;
    public final Function3 content;
    public final Function1 onShowSnackbar;
    public final Function0 onBack;
    public final Function3 overlayContent;
    public final Function2 headerContent;
    public final PageEventInvoker pageEventInvoker;
    public final Function1 onTrackEvent;
    public final Function1 onUiEffect;
    public final Function0 onClose;

    public ProfileScreenLayout(ProfileScreen screen, Function1 onNavigate, Function1 onShare, Function3 content,
            Function1 onShowSnackbar, Function0 onBack, Function3 overlayContent, Function2 headerContent,
            PageEventInvoker pageEventInvoker, Function1 onTrackEvent, Function1 onUiEffect, Function0 onClose) {
        this.screen = screen;
        this.onNavigate = onNavigate;
        this.onShare = onShare;
        this.content = content;
        this.onShowSnackbar = onShowSnackbar;
        this.onBack = onBack;
        this.overlayContent = overlayContent;
        this.headerContent = headerContent;
        this.pageEventInvoker = pageEventInvoker;
        this.onTrackEvent = onTrackEvent;
        // This is kept only to build the two cached wrappers; the other fields are forwarded to
        // ProfileRoute as they are.
        this.onUiEffect = onUiEffect;
        this.onClose = onClose;
    }

    // Remembers the two effect callbacks and renders the profile route for the screen's arguments.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // changed carries change flags. If its low two bits are 2, shouldExecute may return false,
        // and the body is skipped through skipToGroupEnd, which leaves the earlier output in
        // place.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ProfileScreen screen = this.screen;
            Long profileId = screen.getProfileId();
            String alias = screen.getAlias();
            Boolean owner = screen.isOwner();
            Integer section = screen.getSection();
            FollowerTabItem connectionsTab = screen.getConnectionsTab();
            ComposerKt.sourceInformationMarkerStart(composer, 838409648, "");
            Function1 onUiEffect = this.onUiEffect;
            boolean invalid = composer.changed(onUiEffect);
            Object remembered = composer.rememberedValue();
            // Composer.Companion.getEmpty() is the sentinel that rememberedValue returns for a
            // slot never written, so comparing against it detects first composition.
            Object empty = Composer.Companion.getEmpty();
            // Rebuilding when onUiEffect changes matters, because keeping the old wrapper would
            // keep calling a stale callback.
            if (invalid || remembered == empty) {
                remembered = new BattleValueCallback(12, onUiEffect);
                composer.updateRememberedValue(remembered);
            }
            Function0 primaryAction = (Function0) remembered;
            // This lookup reads the next remembered slot, so its position after the first must not
            // change. The boolean from restartMarkerAndCheck, given onUiEffect, triggers the
            // rebuild.
            boolean secondInvalid = MiscHelpers2.restartMarkerAndCheck(composer, composer, 838411793, "", onUiEffect);
            Object secondRemembered = composer.rememberedValue();
            if (secondInvalid || secondRemembered == empty) {
                secondRemembered = new FilterSelectionAction(9, onUiEffect);
                composer.updateRememberedValue(secondRemembered);
            }
            Function0 secondaryAction = (Function0) secondRemembered;
            // The marker must be closed here, before ProfileRoute adds its own groups, so the
            // start and end stay balanced.
            ComposerKt.sourceInformationMarkerEnd(composer);
            ProfileScreenKt.ProfileRoute(profileId, alias, owner, section, connectionsTab, onNavigate, onShare, content,
                    onShowSnackbar, onBack, overlayContent, headerContent, pageEventInvoker, onTrackEvent,
                    primaryAction, secondaryAction, onClose, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // Function2 requires an Object result, so the Kotlin Unit singleton is returned on both
        // paths.
        return Unit.INSTANCE;
    }
}
