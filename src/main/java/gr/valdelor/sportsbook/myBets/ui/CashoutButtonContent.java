/*
 * Keeps every argument of one CashoutButton call so that call can run again when this object is
 * invoked with a Composer. invoke passes the stored values in CashoutButton's parameter order,
 * then the Composer and the updated changed flags, and returns Unit. No defaults mask is stored or
 * passed.
 */
package gr.valdelor.sportsbook.myBets.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import gr.valdelor.sportsbook.myBets.models.CashoutAvailability;
import gr.valdelor.sportsbook.myBets.models.CashoutExtraWarningMessage;
import gr.valdelor.sportsbook.myBets.models.CashoutType;

/** Restart lambda that recomposes the cashout button with updated changed flags. */
public final class CashoutButtonContent implements kotlin.jvm.functions.Function2 {
    public final CashoutAvailability availability;
    public final String cashoutInfo;
    public final CashoutType cashoutType;
    public final androidx.compose.foundation.layout.y scope;
    public final boolean showButton;
    public final String label;
    public final boolean highlighted;
    public final CashoutExtraWarningMessage warningMessage;
    /**
     * None of the four callbacks is called here; each is handed to CashoutButton unchanged.
     */
    public final kotlin.jvm.functions.Function0 onCashout;
    public final int changed;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function0 onInfo;

    /**
     * Parameters arrive in the same order that invoke passes them on, with changed last.
     */
    public CashoutButtonContent(androidx.compose.foundation.layout.y scope, boolean showButton, String label, CashoutAvailability availability, CashoutType cashoutType, boolean highlighted, CashoutExtraWarningMessage warningMessage, String cashoutInfo, kotlin.jvm.functions.Function0 onCashout, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 onInfo, int changed) {
        this.scope = scope;
        this.showButton = showButton;
        this.label = label;
        this.availability = availability;
        this.cashoutType = cashoutType;
        this.highlighted = highlighted;
        this.warningMessage = warningMessage;
        this.cashoutInfo = cashoutInfo;
        this.onCashout = onCashout;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onInfo = onInfo;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer passed as the second argument is dropped; only the saved changed value, with
        // bit 0 set, feeds updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CashoutButtonKt.CashoutButton(this.scope, this.showButton, this.label, this.availability, this.cashoutType, this.highlighted, this.warningMessage, this.cashoutInfo, this.onCashout, this.onConfirm, this.onCancel, this.onInfo, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
