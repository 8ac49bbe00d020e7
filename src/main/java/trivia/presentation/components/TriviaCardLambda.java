/*
 * Restart callback holding every argument of one TriviaCard call, including two nullable indexes
 * and a completion callback. It replays that call with the composer Compose supplies and ignores
 * the second invoke argument.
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

public final class TriviaCardLambda implements Function2 {
    public final TriviaQuestions state;
    public final TriviaCardType cardType;
    public final Function1 onAction;
    public final Modifier modifier;
    public final Integer outcomeIndex;
    public final Integer answerIndex;
    public final Function0 onComplete;
    public final int changedFlags;

    /**
     * Arguments are stored in the order they are later forwarded. The last one, named
     * triviaCardState, holds the changed flags of the original call. outcomeIndex and answerIndex
     * may be null and are passed on unchanged.
     */
    public TriviaCardLambda(TriviaQuestions triviaQuestions, TriviaCardType cardType, Function1 onAction, Modifier modifier, Integer outcomeIndex, Integer answerIndex, Function0 onComplete, int triviaCardState) {
        this.state = triviaQuestions;
        this.cardType = cardType;
        this.onAction = onAction;
        this.modifier = modifier;
        this.outcomeIndex = outcomeIndex;
        this.answerIndex = answerIndex;
        this.onComplete = onComplete;
        this.changedFlags = triviaCardState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // OR-ing in 1 forces the restarted call to recompose rather than skip. updateChangedFlags then converts
        // the stored flags into the form the call expects.
        final int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The argument order must match TriviaCard's parameters exactly, because every value is
        // passed by position, with the composer and flags last.
        TriviaCardKt.TriviaCard(this.state, this.cardType, this.onAction, this.modifier, this.outcomeIndex, this.answerIndex, this.onComplete, composer, changed);
        return Unit.INSTANCE;
    }
}
