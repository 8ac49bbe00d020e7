/*
 * A composable content block that draws a QuestionCard from captured card data. Unlike the restart
 * lambdas beside it, it reads the changed mask it is given and skips its group when that mask
 * allows. Otherwise it calls QuestionCard with the stored values, the empty Modifier and zero
 * masks. It stores no mask of its own.
 */
package trivia.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import trivia.presentation.models.TriviaCardType;
import trivia.presentation.models.TriviaQuestions;

public final class TriviaCardLambda2 implements Function2 {
    public final TriviaCardType $cardType;
    public final int $index;
    public final int $total;
    public final int $score;
    public final int $level;
    public final String $title;
    public final String $subtitle;
    public final TriviaQuestions $content;
    public final Function0<Unit> $onAnswer;
    public final Function0<Unit> $onLike;
    public final Function0<Unit> $onRefresh;
    public final Function1<? super Integer, Unit> $onSelect;
    public final Integer $selectedIndex;
    public final Integer $highlightIndex;

    /**
     * The arguments follow the fields: index, total, score, level, then title, subtitle, content,
     * the three callbacks, onSelect and the two indices. QuestionCard takes them in the same
     * order, and onRefresh fills the slot after onLike.
     */
    public TriviaCardLambda2(
            TriviaCardType triviaCardType,
            int i,
            int n,
            int n2,
            int n3,
            String string,
            String string2,
            TriviaQuestions triviaQuestions,
            Function0<Unit> function0,
            Function0<Unit> function02,
            Function0<Unit> function03,
            Function1<? super Integer, Unit> function1,
            Integer n5,
            Integer n6
    ) {
        this.$cardType = triviaCardType;
        this.$index = i;
        this.$total = n;
        this.$score = n2;
        this.$level = n3;
        this.$title = string;
        this.$subtitle = string2;
        this.$content = triviaQuestions;
        this.$onAnswer = function0;
        this.$onLike = function02;
        this.$onRefresh = function03;
        this.$onSelect = function1;
        this.$selectedIndex = n5;
        this.$highlightIndex = n6;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        // changedArg must be a boxed Integer, or the cast throws ClassCastException.
        int $changed = (Integer) changedArg;
        // Only a low-bit pattern of exactly 2 lets the composer skip. For example, 2 gives false
        // and can skip, while 0 or 3 gives true and runs the body. No captured value is compared
        // here.
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Passes the empty Modifier for the modifier slot, 0 as the changed mask, so QuestionCard
        // compares every argument itself, and 0 as the default mask, as every argument is given.
        TriviaCardsKt.QuestionCard(
                this.$cardType,
                this.$index,
                this.$total,
                this.$score,
                this.$level,
                this.$title,
                this.$subtitle,
                this.$content,
                this.$onAnswer,
                this.$onLike,
                this.$onRefresh,
                this.$onSelect,
                Modifier.Companion,
                this.$selectedIndex,
                this.$highlightIndex,
                $composer,
                0,
                0
        );
        return Unit.INSTANCE;
    }
}
