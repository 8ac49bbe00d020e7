/*
 * Launches a coroutine in the service's scope, built from the captured option and the service, and
 * then dismisses the service's current dialog. It is wrapped as a no-argument Kotlin function so
 * it can serve as a UI handler.
 */
package common.services.responsible_gaming.risk_level.service;

import common.services.responsible_gaming.risk_level.model.RiskLevelConfiguration;
import common.services.responsible_gaming.risk_level.ui.RiskLevelSheetCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class SetActionDismissAlt implements Function0 {
    public final RiskLevelService service;
    public final RiskLevelConfiguration selectedOption;

    public SetActionDismissAlt(RiskLevelService service, RiskLevelConfiguration selectedOption) {
        this.service = service;
        this.selectedOption = selectedOption;
    }

    @Override
    public final Object invoke() {
        RiskLevelService riskLevelService = this.service;
        // launch only schedules the work, so onDismiss can run before the coroutine has done
        // anything.
        BuildersKt.launch(riskLevelService.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RiskLevelService$setAction$1(this.selectedOption, riskLevelService, null));
        RiskLevelSheetCallbacks riskLevelSheetCallbacks = riskLevelService.currentDialog;
        // currentDialog may be null when no dialog is showing, in which case nothing is dismissed.
        if (riskLevelSheetCallbacks != null) {
            riskLevelSheetCallbacks.onDismiss();
        }
        return Unit.INSTANCE;
    }
}
