/*
 * Converts domain visibility settings into the UI model field by field, keeping each flag's
 * meaning and position.
 */
package social.accountSettings.presentation.mappers;

import social.accountSettings.domain.models.SectionVisibilitySettings;
import social.accountSettings.presentation.models.SectionSettingsUiModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SectionVisibilityMapper {
    @NotNull
    public static SectionSettingsUiModel toUiModel(@Nullable SectionVisibilitySettings settings) {
        // A null input becomes a model with all three flags false; each flag is checked for null
        // separately.
        return new SectionSettingsUiModel(
                settings != null ? settings.isParentToggleChecked : false,
                settings != null ? settings.isChildToggleChecked : false,
                settings != null ? settings.isChildSectionEnabled : false
        );
    }
}
