/*
 * Captures every argument of one SharedBetsScreen.BetSharesContent call, together with two
 * changed-flag words, so the call can be replayed through the Function2 entry point that takes a
 * Composer and a boxed int. Each invoke sends the same captured arguments with the composer it
 * receives, and only the flag words are adjusted on the way.
 */
package braleria;

import ag.obraria.virtualstadium.datasdk.state.BetShareState;
import ag.obraria.virtualstadium.datasdk.state.UserState2;
import ag.obraria.virtualstadium.braleria.settings.BetSharePosition;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda that re-runs BetSharesContent with updated changed flags.
public final class BetShareLambda implements Function2 {
    public final Modifier modifier;
    public final BetShareState firstState;
    public final BetShareState secondState;
    public final Function0 onShare;
    public final Function0 onCopy;
    public final Function0 onOpen;
    public final Function0 onRetry;
    public final Function0 onHide;
    public final Function2 onSelect;
    public final BetSharePosition position;
    public final UserState2 config;
    public final Function1 onValue;
    /**
     * Two words are kept because BetSharesContent takes its changed state as two int arguments
     * after the composer, in this order.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public BetShareLambda(Modifier modifier, BetShareState firstState, BetShareState secondState, Function0 onShare, Function0 onCopy, Function0 onOpen, Function0 onRetry, Function0 onHide, Function2 onSelect, BetSharePosition position, UserState2 config, Function1 onValue, int changedFlags, int changedFlags2) {
        this.modifier = modifier;
        this.firstState = firstState;
        this.secondState = secondState;
        this.onShare = onShare;
        this.onCopy = onCopy;
        this.onOpen = onOpen;
        this.onRetry = onRetry;
        this.onHide = onHide;
        this.onSelect = onSelect;
        this.position = position;
        this.config = config;
        this.onValue = onValue;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // The second argument, the caller's changed value, is unboxed on the next line and then
        // dropped, so the flags handed on come only from the words stored at construction.
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // OR-ing 1 sets the lowest bit of the first word before updateChangedFlags runs, while the
        // second word goes in without it; a stored 0 enters as 1, and a stored changedFlags2 of 0
        // enters as 0.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        SharedBetsScreen.BetSharesContent(this.modifier, this.firstState, this.secondState, this.onShare, this.onCopy, this.onOpen, this.onRetry, this.onHide, this.onSelect, this.position, this.config, this.onValue, composer, updatedFlags, updatedFlags2);
        // Function2 must return an Object, so Unit.INSTANCE is returned once the call finishes.
        return Unit.INSTANCE;
    }
}
