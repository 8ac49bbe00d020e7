/*
 * Callback that launches a coroutine in the mission view model's scope; the coroutine's only work
 * is calling emitFetchRequest with its continuation, and the scope argument is ignored. invoke
 * returns Unit straight away, so any failure surfaces in the launched coroutine, not to the
 * caller.
 */
package gr.valdelor.sportsbook.viewModels.missions;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HandleLoginErrorAction implements Function0<Unit> {
    public final SbMissionViewModel viewModel;

    public HandleLoginErrorAction(SbMissionViewModel sbMissionViewModel) {
        this.viewModel = sbMissionViewModel;
    }

    @Override
    public final Unit invoke() {
        SbMissionViewModel viewModel = this.viewModel;
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) (scope, continuation) -> viewModel.emitFetchRequest(continuation));
        return Unit.INSTANCE;
    }
}
