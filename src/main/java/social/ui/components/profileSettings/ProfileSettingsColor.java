/*
 * Supplies a color that is chosen from the settings item's enabled flag at each call, so the
 * result follows the item's current state rather than its state when the object was built.
 */
package social.ui.components.profileSettings;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function0;

import social.profileSettings.presentation.model.ProfileSettingsItem;

public final class ProfileSettingsColor implements Function0 {
    public final ProfileSettingsItem settings;
    public final long enabledColor;
    public final long disabledColor;

    @Override
    public final Object invoke() {
        // Both colors are stored as packed longs and converted to a Color object only when
        // returned.
        long colorVal = settings.getEnabled() ? enabledColor : disabledColor;
        return arch.compose.JavaComposeBridge.color(colorVal);
    }

    public ProfileSettingsColor(ProfileSettingsItem profileSettingsItem, long enabledColor, long disabledColor) {
        this.settings = profileSettingsItem;
        this.enabledColor = enabledColor;
        this.disabledColor = disabledColor;
    }
}
