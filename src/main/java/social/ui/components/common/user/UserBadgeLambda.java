/*
 * Replays a UserAliasDisplay.AliasWithBadges call with the captured title, text style, badges,
 * selection flag, modifier, color, size and enabled flag when invoked with a Composer. Fields go
 * straight into the call with no local copies, and the integer given to invoke is discarded.
 */
package social.ui.components.common.user;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import social.core.presentation.models.badges.BadgesUiModel;

public final class UserBadgeLambda implements Function2 {

    public final String title;
    public final TextStyle textStyle;
    public final BadgesUiModel badge;
    public final boolean selected;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Packed color value, passed just before size. A long widens to float without a cast, so
     * swapping color and size in the call could still compile.
     */
    public final long color;
    public final float size;
    public final boolean enabled;
    public final int changed;
    public final int changedDefault;

    public UserBadgeLambda(String title, TextStyle textStyle, BadgesUiModel badge, boolean selected, androidx.compose.ui.Modifier modifier, long color, float size, boolean enabled, int changed, int changedDefault) {
        this.title = title;
        this.textStyle = textStyle;
        this.badge = badge;
        this.selected = selected;
        this.modifier = modifier;
        this.color = color;
        this.size = size;
        this.enabled = enabled;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object obj, Object obj_2) {
        Composer composer = (Composer) obj;
        ((Number) obj_2).intValue();
        // Setting bit 1 and passing the result through updateChangedFlags marks this call as forced. The
        // default-parameter mask is passed on unchanged.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int defaultFlags = this.changedDefault;
        // Arguments follow constructor order. A new AliasWithBadges parameter therefore needs a
        // field and a constructor argument in the matching position.
        UserAliasDisplay.AliasWithBadges(this.title, this.textStyle, this.badge, this.selected, this.modifier, this.color, this.size, this.enabled, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
