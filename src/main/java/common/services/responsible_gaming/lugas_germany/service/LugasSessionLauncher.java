/*
 * No-argument callback that, each time it runs, starts the service's handle-session coroutine in
 * the service's own scope and returns Unit at once, without waiting.
 */
package common.services.responsible_gaming.lugas_germany.service;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class LugasSessionLauncher implements Function0 {
    public final LugasCurrentActiveSessionService service;

    public LugasSessionLauncher(LugasCurrentActiveSessionService lugasCurrentActiveSessionService) {
        this.service = lugasCurrentActiveSessionService;
    }

    @Override
    public final Object invoke() {
        LugasCurrentActiveSessionService lugasCurrentActiveSessionService = this.service;
        // An empty context with DEFAULT start inherits the scope's context and schedules
        // immediately; the returned Job is not kept.
        BuildersKt.launch(lugasCurrentActiveSessionService.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LugasCurrentActiveSessionService$handleSession$1$1(lugasCurrentActiveSessionService, null));
        return Unit.INSTANCE;
    }
}
