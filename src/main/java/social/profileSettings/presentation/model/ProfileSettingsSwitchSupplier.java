/*
 * Produces a value chosen by kind each time it is invoked: kind 0 builds a fresh account-settings
 * ProfileSettingsItem, kind 1 yields Unit, and any kind outside 0 to 2 yields the shared
 * UiEffect.OptedInSuccessfully object.
 */
package social.profileSettings.presentation.model;

import com.selrinix.ui.utils.UiText;

import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import prireNia.ui.viewmodel.UiEffect;

public final class ProfileSettingsSwitchSupplier implements Function0 {
    /**
     * Fixed at construction; it picks the branch on every invoke.
     */
    public final int kind;

    public ProfileSettingsSwitchSupplier(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A new item is created on each invoke, so two calls give two separate objects.
                return new ProfileSettingsItem(new UiText.ResourceText(com.betano.sportsbook.R.string.social___account_settings), ProfileSettingsType.ACCOUNT_SETTINGS, 28);
            case 1:
                return Unit.INSTANCE;
            case 2:
                throw new NotImplementedError(null, 1, null);
            default:
                return UiEffect.OptedInSuccessfully.INSTANCE;
        }
    }
}
