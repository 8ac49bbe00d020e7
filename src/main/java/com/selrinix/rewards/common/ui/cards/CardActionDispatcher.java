/*
 * Bundles several card callbacks into one Function0 class; invoke switches on the captured kind to
 * call a Function1 target with the flag or its negation, or to query a transition state.
 */
package com.selrinix.rewards.common.ui.cards;

import androidx.compose.animation.core.MutableTransitionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Shared Function0 for several card callbacks; {@code kind} selects which one runs.
 */
public final class CardActionDispatcher implements Function0 {
    public final int kind;
    public final Object target;
    public final boolean value;

    public CardActionDispatcher(int kind, Object target, boolean value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 both pass the negated flag, so value true sends false; every kind other
        // than 0, 1 and 2 takes the default branch.
        switch (kind) {
            case 0:
                ((Function1) target).invoke(!value);
                return Unit.INSTANCE;
            case 1:
                ((Function1) target).invoke(!value);
                return Unit.INSTANCE;
            case 2:
                Function1 callback = (Function1) target;
                if (callback != null) {
                    callback.invoke(value);
                }
                return Unit.INSTANCE;
            default:
                MutableTransitionState state = (MutableTransitionState) target;
                // Gives a Boolean, not Unit: true only if the transition is idle, its current
                // state is false and value is false.
                return state.isIdle() && !(Boolean) state.getCurrentState() && !value;
        }
    }
}
