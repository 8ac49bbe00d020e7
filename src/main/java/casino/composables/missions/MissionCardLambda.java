/*
 * Captures the arguments of an ErrorPageOverlays call so it can be run again with a Composer
 * supplied later. The arguments are a modifier, two button-visibility flags, the two button texts
 * and the two click callbacks.
 */
package casino.composables.missions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.ui.utils.UiText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MissionCardLambda implements Function2 {
    public final Modifier modifier;
    public final boolean showPrimaryButton;
    public final boolean showSecondaryButton;
    public final UiText primaryButtonText;
    public final UiText secondaryButtonText;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    /**
     * Change bits recorded by the first call. invoke ignores its own int argument and rebuilds the
     * flags from this value.
     */
    public final int changedFlags;

    public MissionCardLambda(Modifier modifier, boolean showPrimaryButton, boolean showSecondaryButton, UiText primaryButtonText, UiText secondaryButtonText, Function0 onPrimaryClick, Function0 onSecondaryClick, int changedFlags) {
        this.modifier = modifier;
        this.showPrimaryButton = showPrimaryButton;
        this.showSecondaryButton = showSecondaryButton;
        this.primaryButtonText = primaryButtonText;
        this.secondaryButtonText = secondaryButtonText;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        ((Number) num).intValue();
        // Setting bit 1 before updateChangedFlags makes the overlays execute on this run instead
        // of being skipped. The remaining bits still say which of the seven arguments were known
        // to be unchanged.
        ErrorPageScaffoldKt.ErrorPageOverlays(this.modifier, this.showPrimaryButton, this.showSecondaryButton, this.primaryButtonText, this.secondaryButtonText, this.onPrimaryClick, this.onSecondaryClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
