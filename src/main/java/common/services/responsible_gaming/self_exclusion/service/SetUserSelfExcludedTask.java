/*
 * Function0 that starts the service's set-user-self-excluded coroutine in the service's own
 * coroutineScope and returns Unit at once. ExclusionTimerTask calls it when its timer fires.
 */
package common.services.responsible_gaming.self_exclusion.service;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class SetUserSelfExcludedTask implements Function0 {
    public final ResponsibleGamingSelfExclusionServiceImpl service;

    public SetUserSelfExcludedTask(ResponsibleGamingSelfExclusionServiceImpl responsibleGamingSelfExclusionServiceImpl) {
        this.service = responsibleGamingSelfExclusionServiceImpl;
    }

    @Override
    public final Object invoke() {
        ResponsibleGamingSelfExclusionServiceImpl responsibleGamingSelfExclusionServiceImpl = this.service;
        // launch returns without waiting, with an empty context and default start, so invoke
        // finishes before the coroutine does and any failure surfaces in the scope rather than
        // here.
        BuildersKt.launch(responsibleGamingSelfExclusionServiceImpl.coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResponsibleGamingSelfExclusionServiceImpl$setUserSelfExcluded$2$1(responsibleGamingSelfExclusionServiceImpl, null));
        return Unit.INSTANCE;
    }
}
