/*
 * Replays a UserHeaderKt.UserAliasText call with the captured text, style, callbacks, badges and
 * flags when invoked with a Composer, returning Unit. Fields go straight into the call in
 * constructor order, with the composer and a forced changed mask at the end; the integer given to
 * invoke is discarded.
 */
package social.ui.components.common.user;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import social.core.presentation.models.badges.BadgesUiModel;

public final class UserNameLambda implements Function2 {

    public final String title;
    public final TextStyle textStyle;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final BadgesUiModel badge;
    public final boolean selected;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final Function3 content;
    /**
     * The only mask held here; no defaults mask is forwarded to UserAliasText.
     */
    public final int changed;

    public UserNameLambda(String title, TextStyle textStyle, Function0 onClick, Function0 onLongClick, BadgesUiModel badge, boolean selected, androidx.compose.ui.Modifier modifier, boolean enabled, Function3 content, int changed) {
        this.title = title;
        this.textStyle = textStyle;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.badge = badge;
        this.selected = selected;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj_2) {
        Composer composer = (Composer) obj;
        ((Number) obj_2).intValue();
        // HeaderRowLambda calls this same UserAliasText directly, with a weight modifier and a
        // literal 0 mask. This path passes the stored modifier and the stored mask with bit 1 set.
        UserHeaderKt.UserAliasText(this.title, this.textStyle, this.onClick, this.onLongClick, this.badge, this.selected, this.modifier, this.enabled, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
