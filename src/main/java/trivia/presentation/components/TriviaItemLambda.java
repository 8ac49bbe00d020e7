/*
 * Stores an answer option, its two flags, a click callback, a modifier and a changed mask so that
 * a recomposition can call ChatComponents.chatContent again with them. Each invoke takes the
 * composer from its first argument and ignores the second.
 */
package trivia.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import trivia.presentation.models.TriviaAnswerOption;

public final class TriviaItemLambda implements Function2 {
    public final TriviaAnswerOption $item;
    public final boolean $isSelected;
    public final boolean $isCorrectAnswer;
    public final Function0<Unit> $onClick;
    public final Modifier $modifier;
    public final int $changed;

    public TriviaItemLambda(
            TriviaAnswerOption triviaAnswerOption,
            boolean z,
            boolean z2,
            Function0<Unit> function0,
            Modifier modifier,
            int i2
    ) {
        this.$item = triviaAnswerOption;
        this.$isSelected = z;
        this.$isCorrectAnswer = z2;
        this.$onClick = function0;
        this.$modifier = modifier;
        this.$changed = i2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        // OR-ing in 1 forces chatContent's body to run. The flags are passed as captured, so
        // showing a different selection takes a new instance.
        ChatComponents.chatContent(
                this.$item,
                this.$isSelected,
                this.$isCorrectAnswer,
                this.$onClick,
                this.$modifier,
                $composer,
                RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1)
        );
        return Unit.INSTANCE;
    }
}
