/*
 * Stores a color, a modifier and a changed mask so that a recomposition can call
 * TriviaNumberImage.showNumber again with the same values. Each invoke uses the composer passed as
 * its first argument and does not read the second.
 */
package trivia.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColoredComposableLambda implements Function2 {
    public final long $color;
    public final Modifier $modifier;
    public final int $changed;

    /**
     * The constructor takes the mask first and the modifier last, while showNumber takes the mask
     * first, then the color, the composer and the modifier.
     */
    public ColoredComposableLambda(int i, long j, Modifier modifier) {
        this.$changed = i;
        this.$color = j;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        // OR-ing in 1 sets bit 0, the bit that shouldExecute reads to run the body even when every
        // argument compares equal.
        TriviaNumberImage.showNumber(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$color, $composer, this.$modifier);
        return Unit.INSTANCE;
    }
}
