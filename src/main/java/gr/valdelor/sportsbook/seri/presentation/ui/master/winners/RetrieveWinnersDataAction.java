/*
 * One-argument callback that takes a page number, stores it as the view model's current page and
 * launches retrieveWinnersData for that page in viewModelScope.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.winners;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RetrieveWinnersDataAction implements Function1 {
    public final MasterWinnersViewModel $viewModel;

    public RetrieveWinnersDataAction(MasterWinnersViewModel masterWinnersViewModel) {
        this.$viewModel = masterWinnersViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an Integer; unboxing null or casting another type throws before the
        // page is set.
        int intValue = (Integer) obj;
        this.$viewModel.setCurrentPage(intValue);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.$viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MasterWinnersViewModel$retrieveWinnersData$1(this.$viewModel, intValue, null));
        return Unit.INSTANCE;
    }
}
