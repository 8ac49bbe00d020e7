/*
 * Boolean-driven callback: on true it launches dismissRetrySection and, unless the value
 * CollectionsKt.g0 gives for the winners list is already a WinnersModel, also launches
 * appendWinners with a single new WinnersModel; on false it does nothing.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.winners;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

import gr.valdelor.sportsbook.seri.domain.master_v2.winners.WinnersModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class RetryAppendWinnersAction implements Function1 {
    public final MasterWinnersViewModel $viewModel;

    public RetryAppendWinnersAction(MasterWinnersViewModel masterWinnersViewModel) {
        this.$viewModel = masterWinnersViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            MasterWinnersViewModel masterWinnersViewModel = this.$viewModel;
            BuildersKt.launch(ViewModelKt.getViewModelScope(masterWinnersViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MasterWinnersViewModel$dismissRetrySection$1(masterWinnersViewModel, null));
            // winnersList is read synchronously, before either launched coroutine finishes, and
            // the check keeps a second WinnersModel from being appended while g0 already reports
            // one; a value that is not a List throws ClassCastException.
            if (!(CollectionsKt.g0((List) masterWinnersViewModel.winnersList.getValue()) instanceof WinnersModel)) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(masterWinnersViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MasterWinnersViewModel$appendWinners$1(true, masterWinnersViewModel, CollectionsKt.listOf(new WinnersModel()), null));
            }
        }
        return Unit.INSTANCE;
    }
}
