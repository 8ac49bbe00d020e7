/*
 * Schedules a coroutine in the service's scope for the selected option, closes any current dialog,
 * and forwards the option's primary link to the service's message callback. The work is exposed as
 * a no-argument Kotlin function.
 */
package common.services.responsible_gaming.risk_level.service;

import common.services.responsible_gaming.risk_level.model.RiskLevelConfiguration;
import common.services.responsible_gaming.risk_level.ui.RiskLevelSheetCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

public final class SetActionNotifyCallbackAlt implements Function0 {
    public final RiskLevelService service;
    public final RiskLevelConfiguration selectedOption;

    public SetActionNotifyCallbackAlt(RiskLevelService service, RiskLevelConfiguration selectedOption) {
        this.service = service;
        this.selectedOption = selectedOption;
    }

    @Override
    public final Object invoke() {
        RiskLevelService riskLevelService = this.service;
        RiskLevelConfiguration option = this.selectedOption;
        // The coroutine is only started here. Dismissal and the callback do not wait for it.
        BuildersKt.launch(riskLevelService.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RiskLevelService$setAction$1(option, riskLevelService, null));
        RiskLevelSheetCallbacks riskLevelSheetCallbacks = riskLevelService.currentDialog;
        if (riskLevelSheetCallbacks != null) {
            riskLevelSheetCallbacks.onDismiss();
        }
        // Each null check guards its own step: a missing dialog skips dismissal, and a missing
        // callback skips the link hand-off.
        String link = option.getPrimaryOptionLink();
        Function1 onMessageCallback = riskLevelService.onMessageCallback;
        if (onMessageCallback != null) {
            onMessageCallback.invoke(link);
        }
        return Unit.INSTANCE;
    }
}
