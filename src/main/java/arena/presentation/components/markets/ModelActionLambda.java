/*
 * Defers one of two composable calls until the composer invokes this lambda: a player market row,
 * or reward details shown through a RewardDetailsRouter. The constructor fixes the branch, and the
 * callback and action fields change meaning between branches. In branch 0 they hold the click
 * callback and the modifier. In branch 1 they hold the active reward model and the Function1.
 */
package arena.presentation.components.markets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import arena.presentation.models.PlayerCardUIModel;
import elreLio.presentation.RewardDetailsRouter;
import elreLio.presentation.uiModels.ActiveRewardUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModelActionLambda implements Function2 {
    public final int branch;
    public final Object model;
    public final boolean enabled;
    public final Object callback;
    public final Object action;

    /**
     * changed is accepted but not stored, because invoke supplies a constant instead.
     */
    public ModelActionLambda(PlayerCardUIModel playerCardUIModel, boolean enabled, Function0 function0, Modifier modifier, int changed) {
        this.branch = 0;
        this.model = playerCardUIModel;
        this.enabled = enabled;
        this.callback = function0;
        this.action = modifier;
    }

    public ModelActionLambda(RewardDetailsRouter rewardDetailsRouter, ActiveRewardUiModel activeRewardUiModel, boolean enabled, Function1 function1, int changed) {
        this.branch = 1;
        this.model = rewardDetailsRouter;
        this.callback = activeRewardUiModel;
        this.enabled = enabled;
        this.action = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.branch) {
            case 0:
                {
                    PlayerCardUIModel playerCardUIModel = (PlayerCardUIModel) this.model;
                    Function0 function0 = (Function0) this.callback;
                    Modifier modifier = (Modifier) this.action;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // PlayerMarketRow always gets updateChangedFlags(3073), whatever Integer was
                    // passed to invoke.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(3073);
                    MarketComponents.PlayerMarketRow(playerCardUIModel, this.enabled, function0, modifier, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Here callback holds the reward model and action holds the Function1, the
                    // reverse of their roles in branch 0.
                    RewardDetailsRouter rewardDetailsRouter = (RewardDetailsRouter) this.model;
                    ActiveRewardUiModel activeRewardUiModel = (ActiveRewardUiModel) this.callback;
                    Function1 function1 = (Function1) this.action;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                    // The router composes the details with the stored enabled flag and
                    // updateChangedFlags(1), not with the Integer passed to invoke.
                    rewardDetailsRouter.showRewardDetails(activeRewardUiModel, this.enabled, function1, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
        }
    }
}
