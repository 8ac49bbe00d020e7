/*
 * Replays one BackgroundSelectionSheet call with the arguments and both flag words captured at
 * construction, plus a new Composer. Only the first flag word is adjusted; the second is handed
 * over exactly as saved.
 */
package social.profileSettings.presentation.actions.editBackground;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EditBackgroundToggleLambda implements Function2 {
    public final int $changedFlags;
    public final long $endColor;
    /**
     * The second flag word, passed as the last argument of BackgroundSelectionSheet with no |1 and
     * no updateChangedFlags.
     */
    public final int $extraChangedFlags;
    public final boolean $isSelected;
    public final Modifier $modifier;
    public final Function1 $onChange;
    /**
     * onSelect and onChange are raw Function1 values in different slots: onSelect comes second in
     * the call and onChange comes after the modifier, matching the constructor.
     */
    public final Function1 $onSelect;
    public final long $startColor;
    public final String $subtitle;
    public final String $title;

    public EditBackgroundToggleLambda(boolean isSelected, Function1 onSelect, String title, String subtitle, long startColor, long endColor, Modifier modifier, Function1 onChange, int changedFlags, int extraChangedFlags) {
        this.$isSelected = isSelected;
        this.$onSelect = onSelect;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$startColor = startColor;
        this.$endColor = endColor;
        this.$modifier = modifier;
        this.$onChange = onChange;
        this.$changedFlags = changedFlags;
        this.$extraChangedFlags = extraChangedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The saved first word gets bit 0 set before updateChangedFlags, so a saved 2 goes in as
        // 3.
        SwitchBackgroundViewKt.BackgroundSelectionSheet(this.$isSelected, this.$onSelect, this.$title, this.$subtitle, this.$startColor, this.$endColor, this.$modifier, this.$onChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1), this.$extraChangedFlags);
        return Unit.INSTANCE;
    }
}
