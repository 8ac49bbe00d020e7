/*
 * Holds every argument of one EditAvatarScreenKt.EditAvatarContent call, including the caller's
 * changed bits, so the Compose runtime can rerun that call as a function of a Composer and an int.
 * invoke takes the Composer from its first argument, derives the flags from the stored changed
 * value, and forwards the captured values in constructor order. The other lambdas here pass a
 * fixed 1 instead of keeping changed.
 */
package social.profileSettings.presentation.actions.editAvatar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.selrinix.ui.utils.UiText;

import social.profile.domain.models.AvatarPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EditAvatarContentLambda implements Function2 {
    public final AvatarPalette profile;
    public final boolean isEnabled;
    public final boolean isLoading;
    public final UiText theme;
    public final String title;
    public final String subtitle;
    public final Function0 onBack;
    public final Function1 onEditAvatar;
    /**
     * The changed bits from the original call. Kept so that a restart passes the same bits on, not
     * a constant.
     */
    public final int changed;

    public EditAvatarContentLambda(String title, String subtitle, AvatarPalette profile, boolean isEnabled, boolean isLoading, UiText theme, Function0 onBack, Function1 onEditAvatar, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.profile = profile;
        this.isEnabled = isEnabled;
        this.isLoading = isLoading;
        this.theme = theme;
        this.onBack = onBack;
        this.onEditAvatar = onEditAvatar;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing in bit 1 forces recomposition on restart while keeping the caller's other bits;
        // for example, changed 6 becomes 7 before updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        EditAvatarScreenKt.EditAvatarContent(title, subtitle, profile, isEnabled, isLoading, theme, onBack, onEditAvatar, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
