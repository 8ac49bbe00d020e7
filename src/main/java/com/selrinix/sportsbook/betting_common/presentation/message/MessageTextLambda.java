/*
 * Replays MessageComponentsKt.MessageContent with the text, the container, content and icon
 * colors, the click callback and the modifier captured at construction.
 */
package com.selrinix.sportsbook.betting_common.presentation.message;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MessageTextLambda implements Function2 {
    public final String $text;
    public final long $containerColor;
    public final long $contentColor;
    public final long $iconColor;
    public final Function0<Unit> $onClick;
    public final Modifier $modifier;

    public MessageTextLambda(String text, long containerColor, long contentColor, long iconColor, Function0<Unit> onClick, Modifier modifier, int changed) {
        this.$text = text;
        this.$containerColor = containerColor;
        this.$contentColor = contentColor;
        this.$iconColor = iconColor;
        this.$onClick = onClick;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Passes updateChangedFlags(1) as the flags word, and the integer handed to invoke is
        // unboxed and unused. The composer goes between the modifier and the flags.
        MessageComponentsKt.MessageContent(this.$text, this.$containerColor, this.$contentColor, this.$iconColor, this.$onClick, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
