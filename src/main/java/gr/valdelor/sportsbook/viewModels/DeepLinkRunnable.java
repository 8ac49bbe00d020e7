package gr.valdelor.sportsbook.viewModels;

/**
 * Starts handling the deep link in the view model's scope, so the work is cancelled when the view
 * model is cleared.
 */
public final class DeepLinkRunnable implements Runnable {
    public final UnknownLinksFragmentViewModel viewModel;

    public DeepLinkRunnable(UnknownLinksFragmentViewModel unknownLinksFragmentViewModel) {
        this.viewModel = unknownLinksFragmentViewModel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        UnknownLinksFragmentViewModel unknownLinksFragmentViewModel = this.viewModel;
        kotlinx.coroutines.g.c(androidx.lifecycle.z0.a(unknownLinksFragmentViewModel), null, null, new UnknownLinksFragmentViewModel$handleDeepLinkUrl$1$1(unknownLinksFragmentViewModel, null), 3);
    }
}
