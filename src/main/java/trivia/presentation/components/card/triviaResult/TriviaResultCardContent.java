/*
 * Holds the full argument set of a TriviaResultCard call so that the card can be composed again
 * later. invoke takes a Composer and a changed word, reads that word without using it, and calls
 * TriviaResultCard with every captured value plus flags from updateChangedFlags. Nothing changes
 * between calls, so each invocation reads the same final fields.
 */
package trivia.presentation.components.card.triviaResult;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.ui.rewards.models.RewardType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import trivia.presentation.models.TriviaEvent;

public final class TriviaResultCardContent implements Function2 {

    public final boolean enabled;
    public final RewardType rewardType;
    public final Modifier modifier;
    public final String title;
    public final long backgroundColor;
    public final float cornerRadius;
    public final boolean selected;
    public final int count;
    public final int index;
    public final int flags;
    public final TriviaEvent model;
    public final Function1 onAction;

    public TriviaResultCardContent(boolean enabled, RewardType rewardType, Modifier modifier, String title, long backgroundColor, float cornerRadius, boolean selected, int count, int index, int flags, TriviaEvent model, Function1 onAction, int ignoredFlags) {
        this.enabled = enabled;
        this.rewardType = rewardType;
        this.modifier = modifier;
        this.title = title;
        this.backgroundColor = backgroundColor;
        this.cornerRadius = cornerRadius;
        this.selected = selected;
        this.count = count;
        this.index = index;
        this.flags = flags;
        this.model = model;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // The changed mask is fixed at 385 rather than taken from changedObj, so every re-run
        // hands TriviaResultCard the same flags whatever the caller passed.
        int i = RecomposeScopeImplKt.updateChangedFlags(385);
        // Arguments must stay in the callee's order: enabled through onAction map one-to-one,
        // followed by the composer and the computed mask.
        TriviaResultRowsKt.TriviaResultCard(this.enabled, this.rewardType, this.modifier, this.title, this.backgroundColor, this.cornerRadius, this.selected, this.count, this.index, this.flags, this.model, this.onAction, composer, i);
        return Unit.INSTANCE;
    }
}
