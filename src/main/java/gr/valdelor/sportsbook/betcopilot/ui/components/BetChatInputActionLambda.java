/*
 * Stores the arguments of one BetChatActionButton call so that Compose can run the call again
 * later. The constructor keeps the label, text color, click handler and modifier. invoke hands
 * them back to BetChatActionButton together with the composer it receives.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BetChatInputActionLambda implements Function2 {
    public final String label;
    public final long textColor;
    public final Function0 onClick;
    public final Modifier modifier;

    public BetChatInputActionLambda(int changed, long textColor, Modifier modifier, String label, Function0 onClick) {
        this.label = label;
        this.textColor = textColor;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The argument order here differs from the constructor's order, and the flags are always
        // RecomposeScopeImplKt.updateChangedFlags(1). Keep the order matched to BetChatActionButton's signature.
        BetChatInputViewKt.BetChatActionButton(RecomposeScopeImplKt.updateChangedFlags(1), textColor, composer, modifier, label, this.onClick);
        // Function2 has to return a value, so invoke returns Unit.INSTANCE. Its real effect is
        // what BetChatActionButton emits into the composer.
        return Unit.INSTANCE;
    }
}
