/*
 * Sends a keyed list of items to the network controller's bindBetslipList when run. The current
 * tab count is read at that moment and sent with the list. The first callback is given both the
 * caller's onSuccess and onError. The second, a BetSlipResponseCallback, is given only onSuccess,
 * so the first callback is the only one that holds onError.
 */
package gr.valdelor.sportsbook.helpers;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class BetslipSyncTask implements Runnable {
    public final BetSlip betSlip;
    public final String key;
    public final List items;
    public final Function1 onSuccess;
    public final Function1 onError;

    public BetslipSyncTask(
            BetSlip betSlip,
            String key,
            List items,
            Function1 onSuccess,
            Function1 onError
    ) {
        this.betSlip = betSlip;
        this.key = key;
        this.items = items;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public void run() {
        betSlip.betslipNetworkController.bindBetslipList(
                key,
                CollectionsKt.U((Iterable) items),
                betSlip.getBetslipTabState().getCurrentTabCount(),
                (Function1) new androidx.compose.material3.internal.q(betSlip, 2, onSuccess, onError),
                (Function1) new BetSlipResponseCallback(betSlip, onSuccess)
        );
    }
}
