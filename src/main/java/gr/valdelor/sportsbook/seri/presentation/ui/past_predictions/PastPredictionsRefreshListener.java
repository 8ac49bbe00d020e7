/*
 * Pull-to-refresh handler for the past-predictions fragment. On refresh it passes a loading state
 * to the view model's uiState and launches the past-predictions update on the IO dispatcher in the
 * view model's scope.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.past_predictions;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PastPredictionsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PastPredictionsFragment fragment;

    public PastPredictionsRefreshListener(PastPredictionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        PastPredictionsViewModel viewModel = (PastPredictionsViewModel) this.fragment.getViewModel();
        // If the fragment returns no view model, the refresh is ignored and nothing is launched.
        if (viewModel != null) {
            MutableStateFlow uiState = viewModel.uiState;
            PastPredictionsUiState.Loading loading = new PastPredictionsUiState.Loading(false);
            // The new Loading(false) state goes to uiState.j before the update below is launched.
            uiState.j(null, loading);
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcherProvider.io, kotlinx.coroutines.CoroutineStart.DEFAULT, new PastPredictionsViewModel$updatePastPredictions$1(viewModel, null));
        }
    }
}
