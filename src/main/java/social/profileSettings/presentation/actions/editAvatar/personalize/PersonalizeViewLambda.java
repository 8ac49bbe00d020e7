/*
 * Captures the arguments of one PersonalizeViewKt.a call so the Compose runtime can rerun it as a
 * function of a Composer and an int. invoke replays the title, subtitle, palette, enabled and
 * loading flags, the UiText value, the modifier, the tint and the click callback in constructor
 * order. It adds the Composer taken from its first argument and the flags from updateChangedFlags.
 */
package social.profileSettings.presentation.actions.editAvatar.personalize;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.ui.utils.UiText;

import social.profile.domain.models.AvatarPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PersonalizeViewLambda implements Function2 {
    public final AvatarPalette profile;
    public final boolean isEnabled;
    public final boolean isLoading;
    public final UiText theme;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    /**
     * Stored as a raw long and handed to PersonalizeViewKt.a without change.
     */
    public final long tint;
    /**
     * Held as a one-argument function and passed through untouched. Invoking it is left to
     * PersonalizeViewKt.a.
     */
    public final Function1 onClick;

    public PersonalizeViewLambda(String title, String subtitle, AvatarPalette profile, boolean isEnabled, boolean isLoading, UiText theme, Modifier modifier, long tint, Function1 onClick, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.profile = profile;
        this.isEnabled = isEnabled;
        this.isLoading = isLoading;
        this.theme = theme;
        this.modifier = modifier;
        this.tint = tint;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // RecomposeScopeImplKt.updateChangedFlags(1) forces recomposition of this scope on each restart.
        PersonalizeViewKt.a(title, subtitle, profile, isEnabled, isLoading, theme, modifier, tint, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
