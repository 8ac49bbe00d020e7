/*
 * Runs one of three actions on a captured MutableState, chosen by kind: 0 stores true, 1 returns
 * the current value cast to Set, and any other kind stores false. The setters return Unit, and the
 * cast throws ClassCastException when the held value is not a Set.
 */
package com.selrinix.login.common.ui;

import androidx.compose.runtime.MutableState;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MutableStateAction implements Function0 {
    public final int kind;
    public final MutableState state;

    public MutableStateAction(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                return (Set) this.state.getValue();
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
