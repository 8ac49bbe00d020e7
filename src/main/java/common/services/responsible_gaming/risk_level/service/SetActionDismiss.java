/*
 * Starts a coroutine in the service's scope that is built from the selected option and the
 * service, then closes the service's current dialog. It is packaged as a no-argument Kotlin
 * function so UI code can hold it as a handler, and it returns Unit.
 */
package common.services.responsible_gaming.risk_level.service;

import common.services.responsible_gaming.risk_level.model.RiskLevelConfiguration;
import common.services.responsible_gaming.risk_level.ui.RiskLevelSheetCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class SetActionDismiss implements Function0 {
    public final RiskLevelService service;
    public final RiskLevelConfiguration selectedOption;

    public SetActionDismiss(RiskLevelService service, RiskLevelConfiguration selectedOption) {
        this.service = service;
        this.selectedOption = selectedOption;
    }

    @Override
    public final Object invoke() {
        RiskLevelService riskLevelService = this.service;
        // launch returns without waiting for the coroutine, so the dismissal below is not ordered
        // after that work completes.
        BuildersKt.launch(riskLevelService.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RiskLevelService$setAction$1(this.selectedOption, riskLevelService, null));
        RiskLevelSheetCallbacks riskLevelSheetCallbacks = riskLevelService.currentDialog;
        // With no dialog registered on the service, dismissal is skipped.
        if (riskLevelSheetCallbacks != null) {
            riskLevelSheetCallbacks.onDismiss();
        }
        return Unit.INSTANCE;
    }
}
