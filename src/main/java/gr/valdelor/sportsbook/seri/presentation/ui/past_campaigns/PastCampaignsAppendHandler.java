/*
 * A Boolean callback bound to a PastCampaignsViewModel. On true it launches a coroutine in the
 * view model's scope that calls appendPastCampaignsList with true and a one-element list holding a
 * new AlwaysTrueMatcher.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.past_campaigns;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

import gr.valdelor.sportsbook.seri.domain.campaigns.list.AlwaysTrueMatcher;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class PastCampaignsAppendHandler implements Function1<Boolean, Unit> {
    public final PastCampaignsViewModel viewModel;

    public PastCampaignsAppendHandler(PastCampaignsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Boolean obj) {
        // A false value does nothing, and a null argument fails on unboxing with a
        // NullPointerException. Unit is returned in every non-throwing case.
        if ((Boolean) obj) {
            // Adds a single AlwaysTrueMatcher (the loading item) in a coroutine tied to the view model's lifetime.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) (scope, continuation) -> { this.viewModel.appendPastCampaignsList(true, CollectionsKt.listOf(new AlwaysTrueMatcher())); return Unit.INSTANCE; });
        }
        return Unit.INSTANCE;
    }
}
