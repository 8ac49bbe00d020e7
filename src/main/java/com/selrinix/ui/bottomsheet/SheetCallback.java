/*
 * Zero-argument callback whose target and three arguments are cast according to variant: variant 0
 * calls showSheet on a BottomSheetController with the three values, and any other variant sets one
 * state to true and another to false, closes the target's chat service and starts the one resolved
 * from the first argument.
 */
package com.selrinix.ui.bottomsheet;

import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import analytics.ChatViewModel2;
import analytics.SessionViewModel;

public final class SheetCallback implements Function0 {

    // Selects which of the two callbacks this instance runs.
    public final int variant;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public SheetCallback(Object target, Object firstArg, Object secondArg, Object thirdArg, int variant) {
        this.variant = variant;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((BottomSheetController) this.target).showSheet((Function0) this.firstArg, (ModalBottomSheetProperties) this.secondArg, (LayoutDirection) this.thirdArg);
                return Unit.INSTANCE;
            default:
                // The casts assume this variant's four objects have these types; a mismatch throws
                // ClassCastException when the callback runs.
                SessionViewModel host = (SessionViewModel) this.target;
                ChatViewModel2 sheetState = (ChatViewModel2) this.firstArg;
                MutableState showDisabledPg = (MutableState) this.secondArg;
                MutableState pendingState = (MutableState) this.thirdArg;
                // Both state writes come before the service calls, so they take effect even if
                // close or start throws.
                showDisabledPg.setValue(Boolean.TRUE);
                pendingState.setValue(Boolean.FALSE);
                host.getChatService().close();
                sheetState.resolveChatService().start();
                return Unit.INSTANCE;
        }
    }
}
