/*
 * Re-runs an ErrorView call from saved arguments: an optional icon resource, a title, a
 * description, an action label, an action callback and a modifier, plus two flag words. On invoke
 * it ignores the incoming changed value, forces a re-run by setting bit 0 on the saved changed
 * flags, and forwards the second flag word untouched.
 */
package trivia.presentation.components.errors;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorBannerContent implements Function2 {

    /**
     * A boxed Integer, so it can hold null; it is passed to ErrorView as it is.
     */
    public final Integer iconRes;
    public final String title;
    public final String description;
    public final String actionLabel;
    public final Function0 onAction;
    public final Modifier modifier;
    public final int changed;
    public final int defaultFlags;

    public ErrorBannerContent(Integer iconRes, String title, String description, String actionLabel, Function0 onAction, Modifier modifier, int changed, int defaultFlags) {
        this.iconRes = iconRes;
        this.title = title;
        this.description = description;
        this.actionLabel = actionLabel;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // defaultFlags goes unchanged into ErrorView's last parameter, so the re-run keeps the
        // same second flag word as the call it replays.
        int i2 = this.defaultFlags;
        ErrorViewKt.ErrorView(this.iconRes, this.title, this.description, this.actionLabel, this.onAction, this.modifier, composer, i, i2);
        return Unit.INSTANCE;
    }
}
