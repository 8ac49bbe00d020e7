/*
 * Captures the arguments of one ErrorCard.renderAction call so Compose can run that call again
 * later with a composer it supplies. invoke casts its first argument to Composer and its second to
 * Integer, whose value is never read. It then forwards the stored style, message, colors,
 * visibility flag, action and default flags unchanged to renderAction, together with updated
 * changed flags.
 */
package social.ui.components.common.error;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorDialogLambda implements Function2 {
    public final ErrorCardAction style;

    public final String message;

    public final long titleColor;

    public final long iconColor;

    public final boolean showAction;

    public final Function0 action;

    public final int changedFlags;

    public final int defaultFlags;

    public ErrorDialogLambda(ErrorCardAction style, String message, long titleColor, long iconColor, boolean showAction, Function0 action, int changedFlags, int defaultFlags) {
        this.style = style;
        this.message = message;
        this.titleColor = titleColor;
        this.iconColor = iconColor;
        this.showAction = showAction;
        this.action = action;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORing in 1 sets the lowest changed bit, which Compose's changed-flags encoding treats as
        // a forced re-run instead of a skip on unchanged inputs; defaultFlags passes through as
        // stored.
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);

        ErrorCard.renderAction(this.style, this.message, this.titleColor, this.iconColor, this.showAction, this.action, composer, updatedChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
