/*
 * Replays a TriviaResultSpacer call: it stores the stroke width, color, modifier and flags, and
 * invoke composes the spacer again with the force bit added to the flags.
 */
package trivia.presentation.components.card.triviaResult;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TriviaResultSpacerContent implements Function2 {

    public final long color;
    public final float strokeWidth;
    public final Modifier modifier;
    public final int flags;

    /**
     * Parameters arrive as strokeWidth, flags, color, modifier, an order unlike the fields; the
     * call below uses yet another order, the one TriviaResultSpacer expects.
     */
    public TriviaResultSpacerContent(float strokeWidth, int flags, long color, Modifier modifier) {
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        TriviaResultRowsKt.TriviaResultSpacer(this.strokeWidth, i, this.color, composer, this.modifier);
        return Unit.INSTANCE;
    }
}
