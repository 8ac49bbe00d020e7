/*
 * Captures every argument of one MessageComponentsKt.MessageTextField call, together with its
 * three Compose flag words, and reissues that call when Compose invokes the lambda with a
 * Composer. The constructor stores each parameter in the field of the same name. invoke passes the
 * fourteen content fields back in constructor order, followed by the composer and the flags. The
 * integer handed to invoke is unboxed and discarded, so a rerun always uses the captured values.
 */
package com.selrinix.sportsbook.betting_common.presentation.message;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MessageTextFieldLambda implements Function2 {
    public final boolean $enabled;
    public final PaddingValues $interactionSource;
    public final Shape $leadingContentColorFilter;
    public final MessageActionData $leadingContentPadding;
    public final MessageActionData $layoutColors;
    public final String $label;
    public final MessageCountDown $leadingContent;
    public final int $maxLines;
    public final Modifier $modifier;
    public final boolean $readOnly;
    public final Function0<Unit> $onClick;
    public final MessageStyle $style;
    public final boolean $singleLine;
    public final AnnotatedString $text;
    /**
     * The three flag words from the original call are kept separate because invoke treats each one
     * differently.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$dirty1;

    /**
     * Parameter order must match the argument order in invoke and in MessageTextField. The two
     * MessageActionData values, the three booleans and the Strings or Shapes near each other share
     * or resemble types, so a swap could still compile but feed values into the wrong slots.
     */
    public MessageTextFieldLambda(
            AnnotatedString annotatedString,
            MessageStyle style,
            Modifier modifier,
            MessageCountDown leadingContent,
            String label,
            boolean enabled,
            boolean readOnly,
            Function0<Unit> onClick,
            MessageActionData layoutColors,
            MessageActionData leadingContentPadding,
            boolean singleLine,
            int maxLines,
            Shape leadingContentColorFilter,
            PaddingValues interactionSource,
            int changed,
            int changed1,
            int dirty1) {

        this.$text = annotatedString;
        this.$style = style;
        this.$modifier = modifier;
        this.$leadingContent = leadingContent;
        this.$label = label;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$onClick = onClick;
        this.$layoutColors = layoutColors;
        this.$leadingContentPadding = leadingContentPadding;
        this.$singleLine = singleLine;
        this.$maxLines = maxLines;
        this.$leadingContentColorFilter = leadingContentColorFilter;
        this.$interactionSource = interactionSource;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$dirty1 = dirty1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Only the first flag word gets its lowest bit set. The second goes through
        // updateChangedFlags without that bit, and $$dirty1 is forwarded exactly as stored.
        MessageComponentsKt.MessageTextField(
                this.$text,
                this.$style,
                this.$modifier,
                this.$leadingContent,
                this.$label,
                this.$enabled,
                this.$readOnly,
                this.$onClick,
                this.$layoutColors,
                this.$leadingContentPadding,
                this.$singleLine,
                this.$maxLines,
                this.$leadingContentColorFilter,
                this.$interactionSource,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(this.$$changed1),
                this.$$dirty1);

        return Unit.INSTANCE;
    }
}
