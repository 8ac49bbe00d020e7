/*
 * Stores the arguments of one SocialGalleryKt.b call so the Compose runtime can rerun it as a
 * function of a Composer and an int. invoke passes the flags first, then the Composer, then the
 * modifier, label, description, callback and enabled flag. This order differs from the
 * constructor's, so a change to either signature must keep the two in step.
 */
package social.profileSettings.presentation.actions.editAvatar.gallery;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GalleryContentLambda implements Function2 {
    public final boolean isEnabled;
    public final Modifier modifier;
    public final String label;
    public final String description;
    public final Function1 onSelect;

    public GalleryContentLambda(int changed, Modifier modifier, String label, String description, Function1 onSelect, boolean isEnabled) {
        this.label = label;
        this.description = description;
        this.isEnabled = isEnabled;
        this.modifier = modifier;
        this.onSelect = onSelect;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        SocialGalleryKt.b(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, label, description, onSelect, isEnabled);
        return Unit.INSTANCE;
    }
}
