/*
 * Turns the arguments for one of two button composables into a Compose content lambda that takes a
 * Composer and a changed-flags mask. The constructor chosen fixes kind. The shape constructor sets
 * 0 and renders BookCodeButton with the flag, shape and callback; the String constructor sets 1
 * and renders QuestionButton with the text. subject holds the shape or the text, and invoke casts
 * it back to match.
 */
package com.selrinix.sportsbook.betting_common.presentation.bookcode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import master.details.ui.questions.components.QuestionComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BookCodeContent implements Function2 {
    // Selects which composable this lambda renders
    public final int kind;
    /**
     * Typed as Object so that both variants share one field; if its runtime type disagreed with
     * kind, the cast in invoke would throw ClassCastException.
     */
    public final Object subject;
    public final boolean flag;
    public final Function0 onClick;

    public BookCodeContent(String subject, boolean flag, Function0 onClick) {
        kind = 1;
        this.subject = subject;
        this.flag = flag;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    androidx.compose.foundation.shape.RoundedCornerShape shape = (androidx.compose.foundation.shape.RoundedCornerShape) this.subject;
                    // The incoming mask is only cast and unboxed; BookCodeButton receives flags
                    // freshly computed by updateChangedFlags.
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int i = RecomposeScopeImplKt.updateChangedFlags(1);
                    BookCodeButtonsKt.BookCodeButton(flag, shape, this.onClick, composer, i);
                    return Unit.INSTANCE;
                }
            // Every kind other than 0 reaches this branch; only the String constructor produces
            // it.
            default:
                {
                    String text = (String) this.subject;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // Skips the work when the low two bits of the mask are 2 and the composer
                    // allows skipping: mask 6 gives 6&3=2, so the first argument is false.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        QuestionComposables.QuestionButton(0, composer, null, text, this.onClick, flag);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public BookCodeContent(boolean flag, androidx.compose.foundation.shape.RoundedCornerShape subject, Function0 onClick, int i) {
        kind = 0;
        this.flag = flag;
        this.subject = subject;
        this.onClick = onClick;
    }
}
