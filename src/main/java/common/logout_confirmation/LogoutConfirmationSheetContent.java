/*
 * Function object that renders LogoutConfirmationDialog.LogoutConfirmationContent with the five
 * texts and two callbacks stored at construction.
 */
package common.logout_confirmation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LogoutConfirmationSheetContent implements Function2 {
    public final String titleText;
    public final String messageText;
    public final String confirmButtonText;
    public final String dismissButtonText;
    public final String footerText;
    public final Function0 onConfirm;
    public final Function0 onDismiss;

    public LogoutConfirmationSheetContent(String titleText, String messageText, String confirmButtonText, String dismissButtonText, String footerText, Function0 onConfirm, Function0 onDismiss, int i) {
        this.titleText = titleText;
        this.messageText = messageText;
        this.confirmButtonText = confirmButtonText;
        this.dismissButtonText = dismissButtonText;
        this.footerText = footerText;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // The flags handed to the content come from updateChangedFlags(1) rather than from the
        // caller's p1, so the content receives the same flags on every call.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // onConfirm and onDismiss are passed through exactly as given, with no behaviour added
        // around them.
        LogoutConfirmationDialog.LogoutConfirmationContent(this.titleText, this.messageText, this.confirmButtonText, this.dismissButtonText, this.footerText, this.onConfirm, this.onDismiss, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
