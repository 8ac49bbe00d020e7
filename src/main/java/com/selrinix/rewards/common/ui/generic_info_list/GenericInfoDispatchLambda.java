/*
 * Restart callback that redraws one of two composables from its stored arguments. Kind 0 calls
 * GenericInfoListKt.GenericInfoList with a list, a UiText and a Function1, and any other kind
 * calls MessageComposables.Render with a MessageStyle and two MessageActionData. Arguments sit in
 * untyped fields and are cast back in invoke, so each field must hold the type its kind expects or
 * the cast throws ClassCastException.
 */
package com.selrinix.rewards.common.ui.generic_info_list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.betting_common.presentation.message.MessageActionData;
import com.selrinix.sportsbook.betting_common.presentation.message.MessageComposables;
import com.selrinix.sportsbook.betting_common.presentation.message.MessageStyle;
import com.selrinix.ui.utils.UiText;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GenericInfoDispatchLambda implements Function2 {
    /**
     * Selects the target in invoke: 0 means the info list, and every other value falls to the
     * message branch.
     */
    public final int kind;
    public final Object first;
    public final Modifier modifier;
    public final Object second;
    public final Object third;
    public final int changedFlags;
    public final int defaultFlags;

    public GenericInfoDispatchLambda(int changedFlags, int defaultFlags, int kind, Modifier modifier, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.modifier = modifier;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // The Integer argument is unboxed but unused. The stored changedFlags get their
                // lowest bit set before updateChangedFlags, and defaultFlags pass through
                // unchanged.
                GenericInfoListKt.GenericInfoList((List) this.first, this.modifier, (UiText) this.second, (Function1) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                MessageComposables.Render((MessageStyle) this.first, this.modifier, (MessageActionData) this.second, (MessageActionData) this.third, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
