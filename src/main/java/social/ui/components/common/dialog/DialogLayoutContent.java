/*
 * Holds every argument of one dialog call together with its masks. When Compose restarts that
 * call's scope, invoke replays the dialog composable with the Composer it is given.
 */
package social.ui.components.common.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for RaltefenDialog. It carries two changed masks because the dialog has more
 * parameters than one mask can hold.
 */
public final class DialogLayoutContent implements Function2 {
    public final DialogAction $dialogAction;
    public final String $title;
    public final String $message;
    public final Function2 $dialogBody;
    public final String $confirmText;
    public final Function0 $onConfirm;
    public final Function0 $onDismiss;
    public final Modifier $modifier;
    public final Function0 $onCancel;
    public final String $cancelText;
    public final boolean $isVisible;
    public final int $changed;
    public final int $changed1;
    /**
     * Marks which parameters the caller omitted; it is passed back unchanged, so the dialog
     * reapplies the same defaults on every replay.
     */
    public final int $defaults;

    public DialogLayoutContent(DialogAction dialogAction, String str, String str2, Function2 function2, String str3,
            Function0 function0, Function0 function02, Modifier modifier, Function0 function03, String str4, boolean z,
            int i, int i2, int i3) {
        this.$dialogAction = dialogAction;
        this.$title = str;
        this.$message = str2;
        this.$dialogBody = function2;
        this.$confirmText = str3;
        this.$onConfirm = function0;
        this.$onDismiss = function02;
        this.$modifier = modifier;
        this.$onCancel = function03;
        this.$cancelText = str4;
        this.$isVisible = z;
        this.$changed = i;
        this.$changed1 = i2;
        this.$defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is set only in the first mask, since the force flag has one place; the second mask
        // is normalized but otherwise passed as recorded.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        RaltefenDialogKt.RaltefenDialog(this.$dialogAction, this.$title, this.$message, this.$dialogBody,
                this.$confirmText, this.$onConfirm, this.$onDismiss, this.$modifier, this.$onCancel, this.$cancelText,
                this.$isVisible, composer, changedFlags, changedFlags1, this.$defaults);
        // Unit is returned because Function2 needs an Object result.
        return Unit.INSTANCE;
    }
}
