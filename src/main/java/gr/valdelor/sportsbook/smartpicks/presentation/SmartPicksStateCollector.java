/*
 * Turns each UseCaseState a flow emits into the matching SmartPicksUseCase.State and writes it to
 * the use case's state flow. Loading and Success map directly, while Error becomes a State.Error
 * around a RuntimeException. The write happens before emit returns, without suspending.
 */
package gr.valdelor.sportsbook.smartpicks.presentation;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.selrinix.sportsbook.domain.UseCaseState;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SmartPicksStateCollector<T> implements FlowCollector {
    /**
     * Its state flow is the only thing written. Later values replace earlier ones.
     */
    public final SmartPicksUseCase viewModel;

    public SmartPicksStateCollector(SmartPicksUseCase smartPicksUseCase) {
        this.viewModel = smartPicksUseCase;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        UseCaseState useCaseState = (UseCaseState) obj;
        Object success;
        MutableStateFlow stateFlow = this.viewModel.state;
        if (useCaseState instanceof UseCaseState.Loading) {
            success = SmartPicksUseCase.State.Loading.INSTANCE;
        } else if (useCaseState instanceof UseCaseState.Success) {
            // The success value is cast to List without checking its element type.
            success = new SmartPicksUseCase.State.Success((List) ((UseCaseState.Success) useCaseState).value);
        } else if (!(useCaseState instanceof UseCaseState.Error)) {
            throw new NoWhenBranchMatchedException();
        } else {
            String str = ((UseCaseState.Error) useCaseState).getError().message;
            // A missing message becomes "", so the RuntimeException always carries a non-null
            // message.
            if (str == null) {
                str = "";
            }
            success = new SmartPicksUseCase.State.Error(new RuntimeException(str));
        }
        stateFlow.setValue(success);
        return Unit.INSTANCE;
    }
}
