/*
 * Turns GetSportsContentUseCase.sportsState into a shared StateFlow. The use case's onStart and
 * onCompletion actions wrap the flow. It is collected in the use case's own scope, with
 * ViewState.Loading(0) as the starting value.
 */
package gr.valdelor.sportsbook.live.danae;

import arch.states.ViewState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.FlowKt__EmittersKt$onCompletion$$inlined$unsafeFlow$1;
import kotlinx.coroutines.flow.FlowKt__EmittersKt$onStart$$inlined$unsafeFlow$1;

public final class SportsContentDataProvider implements Function0 {
    public final GetSportsContentUseCase useCase;

    public SportsContentDataProvider(GetSportsContentUseCase getSportsContentUseCase) {
        this.useCase = getSportsContentUseCase;
    }

    @Override
    public final Object invoke() {
        GetSportsContentUseCase getSportsContentUseCase = this.useCase;
        // Unlike LiveEventDataProvider, this reuses getSportsContentUseCase.scope rather than
        // creating a scope per call.
        return FlowKt.stateIn(new FlowKt__EmittersKt$onCompletion$$inlined$unsafeFlow$1(new FlowKt__EmittersKt$onStart$$inlined$unsafeFlow$1(new GetSportsContentUseCase$sportsData$2$1(getSportsContentUseCase, null), getSportsContentUseCase.sportsState), new GetSportsContentUseCase$sportsData$2$2(getSportsContentUseCase, null)), getSportsContentUseCase.scope, kotlinx.coroutines.flow.a0.a_2.a(2, 2000L), new ViewState.Loading(0));
    }
}
