/*
 * Stores four ints, a modifier and a changed mask so that a recomposition can call
 * TriviaUserInfoView.TriviaUserInfo again with them. invoke ignores its second argument.
 */
package trivia.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TriviaPartLambda implements Function2 {
    public final int $index;
    public final int $total;
    public final int $score;
    public final int $level;
    public final Modifier $modifier;
    public final int $changed;

    /**
     * The fifth int is the changed mask and the modifier comes last, so swapping the ints would
     * pass the mask on as level.
     */
    public TriviaPartLambda(int i, int i2, int i3, int i4, int i5, Modifier modifier) {
        this.$index = i;
        this.$total = i2;
        this.$score = i3;
        this.$level = i4;
        this.$modifier = modifier;
        this.$changed = i5;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        // TriviaUserInfo takes the mask before the composer and the modifier last; OR-ing in 1
        // sets bit 0 to force its body to run.
        TriviaUserInfoView.TriviaUserInfo(
                this.$index,
                this.$total,
                this.$score,
                this.$level,
                RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1),
                $composer,
                this.$modifier
        );
        return Unit.INSTANCE;
    }
}
