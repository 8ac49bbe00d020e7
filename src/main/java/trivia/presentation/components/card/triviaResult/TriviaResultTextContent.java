/*
 * Captures every argument of a TriviaResultText call, including the event model and the click
 * callback, and on invoke composes TriviaResultText again with them and returns Unit. The changed
 * value handed in is read and dropped; only the saved flags matter.
 */
package trivia.presentation.components.card.triviaResult;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.selrinix.ui.rewards.models.RewardType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import trivia.presentation.models.TriviaEvent;

public final class TriviaResultTextContent implements Function2 {

    public final String text;
    public final long color;
    public final float fontSize;
    public final RewardType rewardType;
    public final TriviaEvent model;
    public final Function1 onClick;
    public final int flags;

    public TriviaResultTextContent(String text, long color, float fontSize, RewardType rewardType, TriviaEvent model, Function1 onClick, int flags) {
        this.text = text;
        this.color = color;
        this.fontSize = fontSize;
        this.rewardType = rewardType;
        this.model = model;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // Adding bit 0 to the saved flags makes the callee run even when its inputs compare
        // unchanged; flags 0 become 1, and flags 1 stay 1.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        TriviaResultRowsKt.TriviaResultText(this.text, this.color, this.fontSize, this.rewardType, this.model, this.onClick, composer, i);
        return Unit.INSTANCE;
    }
}
