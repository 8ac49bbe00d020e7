/*
 * Renders the profile main card section from captured arguments. invoke takes a Composer, ignores
 * the incoming changed value, and calls MainCardSection with the stored model, enabled flag,
 * count, selection state and select handler.
 */
package social.ui.components.profile;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileSectionComposable implements Function2 {
    public final social.profile.presentation.models.ProfileMainCardUiModel model;

    public final boolean enabled;

    public final int count;

    public final boolean isSelected;

    public final Function1 onSelect;

    public ProfileSectionComposable(social.profile.presentation.models.ProfileMainCardUiModel model, boolean enabled, int count, boolean isSelected, Function1 onSelect, int changed) {
        this.model = model;
        this.enabled = enabled;
        this.count = count;
        this.isSelected = isSelected;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        // Flags are rebuilt from 1, the forced-run bit, so the card is recomposed rather than
        // skipped when this function runs.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ProfileComposablesKt.MainCardSection(this.model, this.enabled, this.count, this.isSelected, this.onSelect, composer, changed);
        return Unit.INSTANCE;
    }
}
