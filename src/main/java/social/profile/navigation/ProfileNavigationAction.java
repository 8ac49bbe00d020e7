/*
 * Implements a no-argument function whose result depends on the variant fixed at construction.
 * Variant 0 builds MyProfileScreen's serializer, 1 gives the default avatar edit action, 2 through
 * 5 give Unit, and any other value gives the idle UI effect.
 */
package social.profile.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import social.profileSettings.presentation.actions.editAvatar.AvatarEditAction;
import prireNia.ui.viewmodel.UiEffect;

// Shared lambda body; the variant selects which value is produced.
public final class ProfileNavigationAction implements Function0 {
    /**
     * The field is final, so one instance always returns the same kind of value.
     */
    public final int variant;

    public ProfileNavigationAction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return MyProfileScreen.createSerializer();
            case 1:
                return AvatarEditAction.Default.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            default:
                return UiEffect.Idle.INSTANCE;
        }
    }
}
