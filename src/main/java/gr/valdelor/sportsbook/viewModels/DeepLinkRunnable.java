/*
 * Runnable that, when run, launches UnknownLinksFragmentViewModel$handleDeepLinkUrl$1$1 for the
 * captured view model in that view model's viewModelScope, with an empty context and default
 * start.
 */
package gr.valdelor.sportsbook.viewModels;

import kotlinx.coroutines.BuildersKt;
public final class DeepLinkRunnable implements Runnable {
    public final UnknownLinksFragmentViewModel viewModel;

    public DeepLinkRunnable(UnknownLinksFragmentViewModel unknownLinksFragmentViewModel) {
        this.viewModel = unknownLinksFragmentViewModel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        UnknownLinksFragmentViewModel unknownLinksFragmentViewModel = this.viewModel;
        // Because of the scope, the coroutine is cancelled when the view model is cleared.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(unknownLinksFragmentViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UnknownLinksFragmentViewModel$handleDeepLinkUrl$1$1(unknownLinksFragmentViewModel, null));
    }
}
