/*
 * Lets Compose restart the privacy selection screen's scope. It keeps the arguments of the last
 * PrivacySelectionScreen call and, when invoked with a Composer, calls the screen again with them.
 */
package social.onboarding.presentation.privacySelection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda: re-invokes PrivacySelectionScreen with the captured arguments
public final class PrivacySelectionContentLambda implements Function2 {
    public final boolean $isPublic;
    public final boolean $isPrivate;
    public final boolean $isVisibilitySet;
    public final Function1 $onEvent;
    public final int $$changed;

    public PrivacySelectionContentLambda(boolean isPublic, boolean isPrivate, boolean isVisibilitySet, Function1 onEvent, int changed) {
        this.$isPublic = isPublic;
        this.$isPrivate = isPrivate;
        this.$isVisibilitySet = isVisibilitySet;
        this.$onEvent = onEvent;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // OR-ing 1 sets the force bit so that the re-run is not skipped even though the arguments
        // are the same. updateChangedFlags re-encodes the stored mask for the restarted call.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The second invoke argument is ignored because the saved mask, not the caller's,
        // describes these arguments.
        PrivacySelectionScreenKt.PrivacySelectionScreen($isPublic, $isPrivate, this.$isVisibilitySet, $onEvent, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
