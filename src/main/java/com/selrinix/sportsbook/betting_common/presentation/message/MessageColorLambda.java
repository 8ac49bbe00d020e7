/*
 * Replays MessageComponentsKt.ColoredMessage with the message, color, modifier and changed flags
 * captured at construction, whenever Compose calls it with a Composer.
 */
package com.selrinix.sportsbook.betting_common.presentation.message;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MessageColorLambda implements Function2 {
    public final MessageCountDown $message;
    public final long $color;
    public final Modifier $modifier;
    public final int $$changed;

    public MessageColorLambda(int changed, long color, Modifier modifier, MessageCountDown message) {
        this.$message = message;
        this.$color = color;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The integer passed to invoke is ignored. The saved $$changed, with its lowest bit set,
        // goes through updateChangedFlags instead, and the Composer sits third among the
        // arguments.
        MessageComponentsKt.ColoredMessage(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$color, composer, this.$modifier, this.$message);

        return Unit.INSTANCE;
    }
}
