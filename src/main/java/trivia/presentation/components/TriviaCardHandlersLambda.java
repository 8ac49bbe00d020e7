/*
 * Stores CardHeader's arguments except the composer so that a recomposition can call
 * TriviaCardsKt.CardHeader again. Each invoke uses the composer it receives and ignores the second
 * argument.
 */
package trivia.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import trivia.presentation.models.TriviaCardType;

public final class TriviaCardHandlersLambda implements Function2 {
    public final TriviaCardType cardType;
    public final int index;
    public final int score;
    public final int total;
    public final int level;
    public final Function0<Unit> onAnswer;
    public final Modifier modifier;
    public final Function0<Unit> onSkip;
    public final int changed;

    public TriviaCardHandlersLambda(
            TriviaCardType triviaCardType,
            int i,
            int n,
            int n2,
            int n3,
            Function0<Unit> function0,
            Modifier modifier,
            Function0<Unit> function02,
            int i2
    ) {
        // The ints are stored as index, score, total, level and passed to CardHeader in that
        // order. TriviaCardFullLambda stores total before score, so the constructor order has to
        // be checked when moving code between the two.
        this.cardType = triviaCardType;
        this.index = i;
        this.score = n;
        this.total = n2;
        this.level = n3;
        this.onAnswer = function0;
        this.modifier = modifier;
        this.onSkip = function02;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        // OR-ing in 1 sets bit 0, so CardHeader runs its body even if every captured value
        // compares equal.
        TriviaCardsKt.CardHeader(
                this.cardType,
                this.index,
                this.score,
                this.total,
                this.level,
                this.onAnswer,
                this.modifier,
                this.onSkip,
                $composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)
        );
        return Unit.INSTANCE;
    }
}
