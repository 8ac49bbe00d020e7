/*
 * Stores the color, size, three padding values and flags of a TriviaResultIcon call. On invoke it
 * composes TriviaResultIcon again with them and discards the changed value it receives.
 */
package trivia.presentation.components.card.triviaResult;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TriviaResultIconContent implements Function2 {

    public final long color;
    public final float size;
    public final int paddingStart;
    public final int paddingEnd;
    public final int paddingTop;
    public final int flags;

    public TriviaResultIconContent(long color, float size, int paddingStart, int paddingEnd, int paddingTop, int flags) {
        this.color = color;
        this.size = size;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.paddingTop = paddingTop;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // OR-ing 1 sets the force bit on the saved flags, so the callee recomposes even when its
        // recorded inputs look unchanged; for example, saved flags 6 become 7.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        TriviaResultRowsKt.TriviaResultIcon(this.color, this.size, this.paddingStart, this.paddingEnd, this.paddingTop, composer, i);
        return Unit.INSTANCE;
    }
}
