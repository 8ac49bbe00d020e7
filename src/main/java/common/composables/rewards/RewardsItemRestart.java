/*
 * Restart callback for the reward card details composable: it captures one call's arguments and,
 * when its scope recomposes, calls RewardCardDetails again with them and the given composer.
 */
package common.composables.rewards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import common.uimodel.rewards.ActiveRewardCardDetailsUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RewardsItemRestart implements Function2 {

    public final ActiveRewardCardDetailsUiModel state;
    public final Function1 onSwipe;
    public final Function1 onTap;
    public final Function1 onLongPress;
    public final Function2 content;
    public final Function0 onLoad;
    public final Modifier modifier;

    /**
     * The trailing int is accepted but not stored, so no change flags from the first call carry
     * into the re-run.
     */
    public RewardsItemRestart(ActiveRewardCardDetailsUiModel state, Function1 onSwipe, Function1 onTap, Function1 onLongPress, Function2 content, Function0 onLoad, Modifier modifier, int i) {
        this.state = state;
        this.onSwipe = onSwipe;
        this.onTap = onTap;
        this.onLongPress = onLongPress;
        this.content = content;
        this.onLoad = onLoad;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // Flags are rebuilt from the constant 1 alone, which is the force bit. Every parameter's
        // change bits are therefore zero on the re-run, which Compose treats as uncertain.
        ActiveRewardCardComposables.RewardCardDetails(this.state, this.onSwipe, this.onTap, this.onLongPress, this.content, this.onLoad, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
