/*
 * Launches a coroutine in the service's scope built from the selected option, dismisses the
 * current dialog, and then passes the option's primary link to the service's message callback. All
 * three steps run from one no-argument Kotlin function that returns Unit.
 */
package common.services.responsible_gaming.risk_level.service;

import common.services.responsible_gaming.risk_level.model.RiskLevelConfiguration;
import common.services.responsible_gaming.risk_level.ui.RiskLevelSheetCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

public final class SetActionNotifyCallback implements Function0 {
    public final RiskLevelService service;
    public final RiskLevelConfiguration selectedOption;

    public SetActionNotifyCallback(RiskLevelService service, RiskLevelConfiguration selectedOption) {
        this.service = service;
        this.selectedOption = selectedOption;
    }

    @Override
    public final Object invoke() {
        RiskLevelService riskLevelService = this.service;
        RiskLevelConfiguration option = this.selectedOption;
        // launch does not wait, so the dismissal and the link callback below may run before this
        // coroutine finishes.
        BuildersKt.launch(riskLevelService.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RiskLevelService$setAction$1(option, riskLevelService, null));
        RiskLevelSheetCallbacks riskLevelSheetCallbacks = riskLevelService.currentDialog;
        if (riskLevelSheetCallbacks != null) {
            riskLevelSheetCallbacks.onDismiss();
        }
        // The link is read only after dismissal. A registered onMessageCallback receives it, and
        // with no callback registered the link is dropped.
        String link = option.getPrimaryOptionLink();
        Function1 onMessageCallback = riskLevelService.onMessageCallback;
        if (onMessageCallback != null) {
            onMessageCallback.invoke(link);
        }
        return Unit.INSTANCE;
    }
}
