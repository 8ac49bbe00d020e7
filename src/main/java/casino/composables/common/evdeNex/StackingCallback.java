/*
 * Turns a one-argument callback and a captured item into a no-argument action: variant 0 passes
 * the reward unwrapped from a BonusRewardUiItem, and any other variant passes the item itself cast
 * to OfferGameModel.
 */
package casino.composables.common.evdeNex;

import evdeNex.ui.models.BonusRewardUiItem;

import casino.composables.common.evdeNex.uiModel.BonusReward;

import com.selrinix.rewards.casino.ui.playables.model.OfferGameModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StackingCallback implements Function0 {
    // Selects what is passed to the callback
    public final int variant;
    public final Function1 callback;
    public final Object item;

    public StackingCallback(int i, Object obj, Function1 function1) {
        this.variant = i;
        this.callback = function1;
        this.item = obj;
    }

    @Override
    public final Object invoke() {
        Function1 function1 = this.callback;
        Object obj = this.item;
        switch (this.variant) {
            case 0:
                // StackingLazyContent builds variant 0 for its cancel action; an item that is not
                // a BonusRewardUiItem throws ClassCastException here.
                BonusReward reward = ((BonusRewardUiItem) obj).getReward();
                function1.invoke(reward);
                return Unit.INSTANCE;
            default:
                function1.invoke((OfferGameModel) obj);
                return Unit.INSTANCE;
        }
    }
}
