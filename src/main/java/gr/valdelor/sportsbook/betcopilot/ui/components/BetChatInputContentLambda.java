/*
 * Stores the arguments of one BetChatTextField call and replays them when Compose invokes it with
 * a composer. The text, placeholder, enabled flag, value-change and send callbacks and the
 * modifier are stored in the constructor. invoke passes them back unchanged in BetChatTextField's
 * parameter order.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BetChatInputContentLambda implements Function2 {
    public final String text;
    public final String placeholder;
    public final boolean enabled;
    public final Function1 onValueChange;
    public final Function1 onSend;
    public final Modifier modifier;

    public BetChatInputContentLambda(String text, String placeholder, boolean enabled, Function1 onValueChange,
            Function1 onSend, Modifier modifier, int changed) {
        this.text = text;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.onSend = onSend;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Flags are the constant 3073 run through updateChangedFlags, not anything from the caller. Changing
        // this constant changes how BetChatTextField treats its parameters as stable or changed.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(3073);
        // The composer comes from invoke's first argument. This object can therefore only do work
        // when Compose calls it during composition with a live composer.
        BetChatInputViewKt.BetChatTextField(text, placeholder, this.enabled, onValueChange, onSend, modifier,
                composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
