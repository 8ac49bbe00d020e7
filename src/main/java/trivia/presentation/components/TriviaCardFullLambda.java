/*
 * Stores every argument of TriviaCardsKt.TriviaCardContent except the composer, including two
 * changed masks, so that a recomposition can call it again with the same values. On invoke it
 * casts the first argument to the composer, ignores the second, and forwards the fields in the
 * order they are declared, which matches TriviaCardContent's parameter order.
 */
package trivia.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import trivia.presentation.models.TriviaCardType;
import trivia.presentation.models.TriviaQuestions;

public final class TriviaCardFullLambda implements Function2 {
    public final TriviaCardType cardType;
    public final Function0<Unit> onAnswer;
    public final int index;
    public final int total;
    public final Function0<Unit> onSkip;
    public final int score;
    public final int level;
    public final String title;
    public final String subtitle;
    public final TriviaQuestions content;
    public final Function0<Unit> onLike;
    public final Function1<? super Integer, Unit> onSelect;
    public final Modifier modifier;
    /**
     * Both indices are boxed so they can be null, and they are forwarded unchanged.
     */
    public final Integer selectedIndex;
    public final Integer highlightIndex;
    /**
     * At three bits per parameter plus bit 0, one int covers ten parameters, so fifteen parameters
     * need a second mask. changed holds the first group and changed1 the rest.
     */
    public final int changed;
    public final int changed1;

    public TriviaCardFullLambda(
            TriviaCardType triviaCardType,
            Function0<Unit> function0,
            int n,
            int n2,
            Function0<Unit> function02,
            int n3,
            int n4,
            String string,
            String string2,
            TriviaQuestions triviaQuestions,
            Function0<Unit> function03,
            Function1<? super Integer, Unit> function1,
            Modifier modifier,
            Integer n5,
            Integer n6,
            int n7,
            int n8
    ) {
        this.cardType = triviaCardType;
        this.onAnswer = function0;
        this.index = n;
        this.total = n2;
        this.onSkip = function02;
        this.score = n3;
        this.level = n4;
        this.title = string;
        this.subtitle = string2;
        this.content = triviaQuestions;
        this.onLike = function03;
        this.onSelect = function1;
        this.modifier = modifier;
        this.selectedIndex = n5;
        this.highlightIndex = n6;
        this.changed = n7;
        this.changed1 = n8;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only the first mask gets OR 1, because bit 0 of the first mask alone forces a run;
        // changed1 goes through updateChangedFlags without it.
        TriviaCardsKt.TriviaCardContent(
                this.cardType,
                this.onAnswer,
                this.index,
                this.total,
                this.onSkip,
                this.score,
                this.level,
                this.title,
                this.subtitle,
                this.content,
                this.onLike,
                this.onSelect,
                this.modifier,
                this.selectedIndex,
                this.highlightIndex,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(this.changed1)
        );
        return Unit.INSTANCE;
    }
}
