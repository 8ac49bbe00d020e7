/*
 * Same Boolean handling as the create callback, but used by the merge path of
 * AddPredictionsToBetslipUseCase. True passes Completed to the channel's e method. False launches,
 * in the channel's scope,
 * AddPredictionsToBetslipUseCase$executeWithMergeBetslipFlow$1$callback$1$1 with the use case, the
 * selection and the channel.
 */
package gr.valdelor.sportsbook.seri.usecases;

import kotlinx.coroutines.BuildersKt;
import com.selrinix.sportsbook.betslip.model.BetslipSelections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MergeBetslipCallback implements Function1 {
    public final kotlinx.coroutines.channels.n channel;
    public final BetslipSelections selection;
    public final AddPredictionsToBetslipUseCase useCase;

    public MergeBetslipCallback(kotlinx.coroutines.channels.n channel, AddPredictionsToBetslipUseCase useCase, BetslipSelections selection) {
        this.channel = channel;
        this.useCase = useCase;
        this.selection = selection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Unboxing the argument throws NullPointerException if it is null.
        boolean booleanValue = (Boolean) obj;
        kotlinx.coroutines.channels.n channel = this.channel;
        if (booleanValue) {
            channel.e(AddPredictionsToBetslipResult.Completed.INSTANCE);
        } else {
            // No extra context is added, so the coroutine runs in the channel scope's own context
            // and starts right away.
            BuildersKt.launch(channel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddPredictionsToBetslipUseCase$executeWithMergeBetslipFlow$1$callback$1$1(this.useCase, this.selection, channel, null));
        }
        return Unit.INSTANCE;
    }
}
