/*
 * Stores the arguments of either a JackpotCardAction call or a PersonalizeView call and repeats
 * that call when invoked with a Composer. The constructor fixes kind: the (int, Function0,
 * Modifier, int) form sets 0, the (Modifier, Function0, int, int) form sets 1, and invoke switches
 * on it.
 */
package com.selrinix.casino.ui.composables.jackpots.card;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import social.profileSettings.presentation.actions.editAvatar.personalize.PersonalizeViewKt;

/* kind 0 renders the jackpot card action, kind 1 the personalize view. */
public final class JackpotCardActionLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final Function0 onClick;
    /**
     * For kind 0 this is the first value passed to JackpotCardAction. For kind 1 it holds the
     * flags that get bit 0 set and become PersonalizeView's first argument.
     */
    public final int value;
    public final int changedFlags;

    public JackpotCardActionLambda(int value, Function0 onClick, Modifier modifier, int changedFlags) {
        this.kind = 0;
        this.value = value;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        switch (kind) {
            case 0:
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                JackpotCardKt.JackpotCardAction(value, changedFlags, composer, modifier, this.onClick);
                return Unit.INSTANCE;
            default:
                // In this branch value, not changedFlags, is the one adjusted, while changedFlags
                // goes through unchanged as the second argument. Any kind other than 0 takes this
                // branch.
                int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                PersonalizeViewKt.PersonalizeView(changedFlags1, this.changedFlags, composer, modifier, this.onClick);
                return Unit.INSTANCE;
        }
    }

    public JackpotCardActionLambda(Modifier modifier, Function0 onClick, int value, int changedFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.onClick = onClick;
        this.value = value;
        this.changedFlags = changedFlags;
    }
}
