/*
 * Replays one SwatchPair call with the two colors, modifier and corner radius captured at
 * construction, adding a new Composer.
 */
package social.profileSettings.presentation.actions.editBackground;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EditBackgroundSectionLambda implements Function2 {
    public final long $backgroundColor;
    public final long $borderColor;
    /**
     * The corner radius is held as a raw float and passed through unchanged.
     */
    public final float $cornerRadius;
    public final int $changedFlags;
    public final Modifier $modifier;

    public EditBackgroundSectionLambda(long backgroundColor, long borderColor, Modifier modifier, float cornerRadius, int changedFlags) {
        this.$backgroundColor = backgroundColor;
        this.$borderColor = borderColor;
        this.$modifier = modifier;
        this.$cornerRadius = cornerRadius;
        this.$changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 of the saved flags is set before updateChangedFlags, so a saved 0 goes in as 1 and
        // a saved 8 as 9.
        SwitchBackgroundViewKt.SwatchPair(this.$backgroundColor, this.$borderColor, this.$modifier, this.$cornerRadius, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1));
        return Unit.INSTANCE;
    }
}
