/*
 * Turns GetSportsUseCase.sportsState into a StateFlow shared in the use case's scope. The flow is
 * wrapped with the use case's start and completion actions.
 */
package gr.valdelor.sportsbook.live.danae;

import arch.states.ViewState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.FlowKt__EmittersKt$onCompletion$$inlined$unsafeFlow$1;
import kotlinx.coroutines.flow.FlowKt__EmittersKt$onStart$$inlined$unsafeFlow$1;

public final class SportsDataProvider implements Function0 {
    public final GetSportsUseCase useCase;

    public SportsDataProvider(GetSportsUseCase getSportsUseCase) {
        this.useCase = getSportsUseCase;
    }

    @Override
    public final Object invoke() {
        GetSportsUseCase getSportsUseCase = this.useCase;
        // Each invoke builds a new StateFlow in the same scope, and ViewState.Loading(0) is shown
        // until the source emits.
        return FlowKt.stateIn(new FlowKt__EmittersKt$onCompletion$$inlined$unsafeFlow$1(new FlowKt__EmittersKt$onStart$$inlined$unsafeFlow$1(new GetSportsUseCase$sportsData$2$1(getSportsUseCase, null), getSportsUseCase.sportsState), new GetSportsUseCase$sportsData$2$2(getSportsUseCase, null)), getSportsUseCase.scope, kotlinx.coroutines.flow.a0.a_2.a(2, 2000L), new ViewState.Loading(0));
    }
}
