/*
 * Adapts a MyProfileScreen destination into a composable body. The instance holds the screen and
 * the callbacks. The Compose runtime calls invoke with a Composer and change flags, and invoke
 * reads the screen's profile id, alias, owner flag, section and connections tab, then passes them
 * with the callbacks to ProfileScreenKt.ProfileRoute. onUiEffect is never passed directly; it is
 * wrapped in two Function0 objects cached in the composition, so the same instances survive
 * recomposition until onUiEffect changes.
 */
package social.profile.navigation;

import BranoLio.ui.models.MiscHelpers2;

import renlaFen.presentation.IndexedActionInvoker;
import renlaFen.presentation.PageEventInvoker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import casino.composables.missions.details.DetailsEventAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import social.followers.presentation.models.FollowerTabItem;
import social.profile.presentation.ProfileScreenKt;

public final class ProfileScreenContent implements Function2 {
    public final MyProfileScreen screen;
    public final Function1 onNavigate;
    public final Function1 onShare;
    public final Function3 content;
    public final Function1 onShowSnackbar;
    public final Function0 onBack;
    public final Function3 overlayContent;
    public final Function2 headerContent;
    public final PageEventInvoker pageEventInvoker;
    public final Function1 onTrackEvent;
    /**
     * This is used only through the two remembered wrappers built in invoke; every other callback
     * goes to ProfileRoute unchanged.
     */
    public final Function1 onUiEffect;
    public final Function0 onClose;

    public ProfileScreenContent(MyProfileScreen screen, Function1 onNavigate, Function1 onShare, Function3 content,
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
        this.onUiEffect = onUiEffect;
        this.onClose = onClose;
    }

    // Remembers the two effect callbacks and renders the profile route for the screen's arguments.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the low two bits of changed equal 2, shouldExecute may let the composer skip this
        // body. The else branch then jumps to the group end instead of rebuilding the route.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MyProfileScreen screen = this.screen;
            Long profileId = screen.getProfileId();
            String alias = screen.getAlias();
            Boolean owner = screen.isOwner();
            Integer section = screen.getSection();
            FollowerTabItem connectionsTab = screen.getConnectionsTab();
            ComposerKt.sourceInformationMarkerStart(composer, 973839001, "");
            Function1 onUiEffect = this.onUiEffect;
            boolean invalid = composer.changed(onUiEffect);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The wrapper is rebuilt only when onUiEffect differs from the last composition or the
            // slot is still empty on first composition; otherwise the cached instance is reused.
            if (invalid || remembered == empty) {
                remembered = new IndexedActionInvoker(12, onUiEffect);
                composer.updateRememberedValue(remembered);
            }
            Function0 primaryAction = (Function0) remembered;
            // Remembered slots are read in call order, so this second lookup must stay after the
            // first. Its boolean result, computed from onUiEffect, decides whether the second
            // wrapper is rebuilt.
            boolean secondInvalid = MiscHelpers2.restartMarkerAndCheck(composer, composer, 973841146, "", onUiEffect);
            Object secondRemembered = composer.rememberedValue();
            if (secondInvalid || secondRemembered == empty) {
                secondRemembered = new DetailsEventAction(16, onUiEffect);
                composer.updateRememberedValue(secondRemembered);
            }
            Function0 secondaryAction = (Function0) secondRemembered;
            // This closes the marker opened before the first lookup, ahead of the route call, so
            // the two stay paired.
            ComposerKt.sourceInformationMarkerEnd(composer);
            ProfileScreenKt.ProfileRoute(profileId, alias, owner, section, connectionsTab, onNavigate, onShare, content,
                    onShowSnackbar, onBack, overlayContent, headerContent, pageEventInvoker, onTrackEvent,
                    primaryAction, secondaryAction, onClose, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // Function2 must return an Object, so Unit is returned whether the body ran or was
        // skipped.
        return Unit.INSTANCE;
    }
}
