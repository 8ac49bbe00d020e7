/*
 * Saves the arguments of one PaletteButton call and replays them with a new Composer in invoke,
 * returning Unit.
 */
package social.profileSettings.presentation.actions.editBackground;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EditBackgroundButtonLambda implements Function2 {
    public final int $changedFlags;
    public final Modifier $modifier;
    public final Function0<Unit> $onClick;
    /**
     * Both colors are kept as packed long values, the form Compose uses for Color, so they pass
     * straight through.
     */
    public final long $primaryColor;
    public final long $secondaryColor;

    public EditBackgroundButtonLambda(int changedFlags, long primaryColor, long secondaryColor, Modifier modifier, Function0<Unit> onClick) {
        this.$primaryColor = primaryColor;
        this.$secondaryColor = secondaryColor;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The argument order differs from the field order: flags first, then the two colors, the
        // composer, the modifier and onClick last. Bit 0 of the saved flags is set by |1 before
        // updateChangedFlags, so a saved 6 is handed over as 7.
        SwitchBackgroundViewKt.PaletteButton(RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1), this.$primaryColor, this.$secondaryColor, composer, this.$modifier, this.$onClick);
        return Unit.INSTANCE;
    }
}
