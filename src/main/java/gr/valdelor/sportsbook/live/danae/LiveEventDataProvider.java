/*
 * Builds, on each call, a StateFlow over GetEventUseCase.state. The use case's start and
 * completion actions are attached around the flow, and the result is shared in a fresh scope.
 */
package gr.valdelor.sportsbook.live.danae;

import arch.states.ViewState;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.FlowKt__EmittersKt$onCompletion$$inlined$unsafeFlow$1;
import kotlinx.coroutines.flow.FlowKt__EmittersKt$onStart$$inlined$unsafeFlow$1;

public final class LiveEventDataProvider implements Function0 {
    public final GetEventUseCase useCase;

    public LiveEventDataProvider(GetEventUseCase getEventUseCase) {
        this.useCase = getEventUseCase;
    }

    @Override
    public final Object invoke() {
        GetEventUseCase getEventUseCase = this.useCase;
        // A new CoroutineScope is built from dispatcherProvider.dispatcher, so every invoke makes
        // its own scope and StateFlow. The started policy comes from the library helper, and
        // ViewState.Loading(0) is the value before the first emission.
        return FlowKt.stateIn(new FlowKt__EmittersKt$onCompletion$$inlined$unsafeFlow$1(new FlowKt__EmittersKt$onStart$$inlined$unsafeFlow$1(new GetEventUseCase$liveEventData$2$1(getEventUseCase, null), getEventUseCase.state), new GetEventUseCase$liveEventData$2$2(getEventUseCase, null)), CoroutineScopeKt.CoroutineScope(CoroutineContext.Element.a_2.d(kotlinx.coroutines.d.a(), getEventUseCase.dispatcherProvider.dispatcher)), kotlinx.coroutines.flow.a0.a_2.a(2, 2000L), new ViewState.Loading(0));
    }
}
