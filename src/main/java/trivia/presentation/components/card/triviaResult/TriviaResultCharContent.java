/*
 * Captures the arguments of one TriviaResultChar call and replays them when invoked with a
 * Composer, returning Unit; the incoming changed value is read but not used.
 */
package trivia.presentation.components.card.triviaResult;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TriviaResultCharContent implements Function2 {

    public final char symbol;
    public final int maxLines;
    public final boolean bold;
    public final TextStyle style;

    public TriviaResultCharContent(char symbol, int maxLines, boolean bold, TextStyle style, int ignoredFlags) {
        this.symbol = symbol;
        this.maxLines = maxLines;
        this.bold = bold;
        this.style = style;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // A fixed mask of 1 is used, independent of changedObj; in Compose's flag layout bit 0
        // forces the callee to run instead of skipping.
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        TriviaResultRowsKt.TriviaResultChar(this.symbol, this.maxLines, this.bold, this.style, composer, i);
        return Unit.INSTANCE;
    }
}
