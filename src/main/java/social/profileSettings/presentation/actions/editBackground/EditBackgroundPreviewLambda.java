/*
 * Wraps a BackgroundSelectionSheet call as a composable block that decides for itself whether to
 * run, unlike the replay wrappers beside it, which call straight through. It supplies the empty
 * Modifier.Companion and passes 0 for both flag words.
 */
package social.profileSettings.presentation.actions.editBackground;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EditBackgroundPreviewLambda implements Function2 {
    public final String $description;
    public final boolean $isEnabled;
    public final String $label;
    public final Function1 $onSelected;
    public final Function1 $onValueChange;
    public final long $primaryColor;
    public final long $secondaryColor;

    public EditBackgroundPreviewLambda(boolean isEnabled, Function1 onValueChange, String label, String description, long primaryColor, long secondaryColor, Function1 onSelected) {
        this.$isEnabled = isEnabled;
        this.$onValueChange = onValueChange;
        this.$label = label;
        this.$description = description;
        this.$primaryColor = primaryColor;
        this.$secondaryColor = secondaryColor;
        this.$onSelected = onSelected;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The incoming changed value must be an Integer, or this cast throws ClassCastException.
        int changed = (Integer) changedArg;
        // The body runs unless the low two bits equal 2 and the composer allows skipping. For
        // example, changed = 2 may skip, while changed = 3 passes bit 0 and forces a run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            SwitchBackgroundViewKt.BackgroundSelectionSheet(this.$isEnabled, this.$onValueChange, this.$label, this.$description, this.$primaryColor, this.$secondaryColor, Modifier.Companion, this.$onSelected, composer, 0, 0);
        } else {
            // When skipped, the sheet from the previous composition stays as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
