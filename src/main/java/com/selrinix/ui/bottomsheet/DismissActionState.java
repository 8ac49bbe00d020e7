/*
 * Supplies the sheet's hide callback by reading it from a MutableState on each getOnHide call, so
 * replacing the state's value changes which callback runs.
 */
package com.selrinix.ui.bottomsheet;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissActionState extends ModalSheetState {
    public final MutableState contentState;

    public DismissActionState(MutableState contentState) {
        super();
        this.contentState = contentState;
    }

    @Override
    public final Function0<Unit> getOnHide() {
        return (Function0) this.contentState.getValue();
    }
}
