/*
 * An Integer callback that loads one page of past campaigns. Each call launches a separate
 * coroutine in the view model's scope, which calls the suspending getPastCampaigns with that page
 * number.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.past_campaigns;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PastCampaignsPageLoader implements Function1<Integer, Unit> {
    public final PastCampaignsViewModel viewModel;

    public PastCampaignsPageLoader(PastCampaignsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Integer obj) {
        // Unboxing throws NullPointerException for a null page. Nothing cancels an earlier load,
        // so rapid calls can run at the same time.
        int page = (Integer) obj;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) (scope, continuation) -> this.viewModel.getPastCampaigns(page, continuation));
        return Unit.INSTANCE;
    }
}
