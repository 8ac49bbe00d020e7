/*
 * Composable restart callback that redraws a confirm dialog with its captured model, modifier and
 * event sink. Kind 0 uses the feed's DialogContent renderer; any other kind uses
 * DialogHost.ShowDialog. Both branches compute their flags from the stored changed value in the
 * same way.
 */
package social.feed.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.core.presentation.models.common.dialog.ConfirmDialog;
import social.singlePost.presentation.models.DialogHost;

public final class FeedDialogContentLambda implements Function2 {
    public final int kind;
    public final int changed;
    public final ConfirmDialog dialogModel;
    public final Modifier modifier;
    public final Function1 onEvent;

    /**
     * The change flags come before kind in the parameter list, the reverse of the field order, so
     * positional callers must not swap them.
     */
    public FeedDialogContentLambda(ConfirmDialog confirmDialog, Modifier modifier, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.dialogModel = confirmDialog;
        this.modifier = modifier;
        this.onEvent = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // Setting bit 1 before updateChangedFlags changes the flags, for example from 6 to
                // 7, and the result is what the renderer receives.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DialogContent.renderDialog(this.dialogModel, this.modifier, this.onEvent, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Uses the same model, modifier and event sink as the feed branch, but draws
                // through DialogHost.
                DialogHost.ShowDialog(this.dialogModel, this.modifier, this.onEvent, composer, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
