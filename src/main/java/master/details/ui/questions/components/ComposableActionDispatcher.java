/*
 * Replays one of four clickable Compose components with captured text, enabled flag, modifier and
 * callback, chosen by $switch_field. The constructors fix that number: the Function1 constructor
 * selects 3, the terms-and-conditions branch; the five-argument Function0 constructor selects 1,
 * the answer chip; and the six-argument constructor takes the number from its second int. invoke
 * casts the shared callback to the type its branch expects, so the number and the callback type
 * must match.
 */
package master.details.ui.questions.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import calendar.v3.presentation.ui.components.TermsConditionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.ui.components.posts.generic.GenericPostComponents;

public final class ComposableActionDispatcher implements Function2 {
    public final int $switch_field;
    public final String $text;
    public final boolean $enabled;
    /**
     * Holds either a Function0 or a Function1, and the active branch decides which cast invoke
     * applies.
     */
    public final kotlin.Function $callback;
    public final Modifier $modifier;

    /**
     * Pairs the Function1 callback with branch 3, the only branch that casts to Function1. The
     * leading int is not stored.
     */
    public ComposableActionDispatcher(int i6, Modifier modifier, String str, Function1 function1, boolean z) {
        this.$switch_field = 3;
        this.$text = str;
        this.$callback = function1;
        this.$modifier = modifier;
        this.$enabled = z;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Unit unit;
        Composer composer2 = (Composer) composer;
        // Branches 0 and 2 are reachable only through the six-argument constructor.
        switch (this.$switch_field) {
            case 0:
                Function0 function0 = (Function0) this.$callback;
                QuestionComposables.SelectionChip(RecomposeScopeImplKt.updateChangedFlags(1), composer2, this.$modifier, this.$text, function0, this.$enabled);
                unit = Unit.INSTANCE;
                break;
            case 1:
                Function0 function02 = (Function0) this.$callback;
                QuestionComponents.AnswerChip(RecomposeScopeImplKt.updateChangedFlags(1), composer2, this.$modifier, this.$text, function02, this.$enabled);
                unit = Unit.INSTANCE;
                break;
            case 2:
                Function0 function03 = (Function0) this.$callback;
                GenericPostComponents.PostCtaButton(RecomposeScopeImplKt.updateChangedFlags(1), composer2, this.$modifier, this.$text, function03, this.$enabled);
                unit = Unit.INSTANCE;
                break;
            default:
                Function1 function1 = (Function1) this.$callback;
                // This branch derives its flags from the fixed value 385, while the three chip and
                // button branches use 1.
                TermsConditionsKt.TermsAndConditions(RecomposeScopeImplKt.updateChangedFlags(385), composer2, this.$modifier, this.$text, function1, this.$enabled);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }

    /**
     * Pairs a Function0 callback with branch 1, the answer chip.
     */
    public ComposableActionDispatcher(int i6, Modifier modifier, String str, Function0 function0, boolean z) {
        this.$switch_field = 1;
        this.$text = str;
        this.$callback = function0;
        this.$enabled = z;
        this.$modifier = modifier;
    }

    /**
     * The caller picks the branch with i7. A value of 3 or more reaches the default branch, which
     * would cast this Function0 to Function1.
     */
    public ComposableActionDispatcher(int i6, int i7, Modifier modifier, String str, Function0 function0, boolean z) {
        this.$switch_field = i7;
        this.$text = str;
        this.$enabled = z;
        this.$callback = function0;
        this.$modifier = modifier;
    }
}
