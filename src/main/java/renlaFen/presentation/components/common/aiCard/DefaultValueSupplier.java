/*
 * Zero-argument supplier whose result is chosen by caseId: many cases return Unit, others return a
 * Boolean, a singleton action or effect object, or the result of a static getter call.
 */
package renlaFen.presentation.components.common.aiCard;

import androidx.compose.runtime.a3;

import casino.enums.CasinoTabType;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;
import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotPoolId;

import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoStatisticsIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Captures: 1
public final class DefaultValueSupplier implements Function0<Object> {

    /**
     * Set once at construction and the only input to invoke, so two instances with the same caseId
     * return the same singleton or Unit in those cases.
     */
    public final int caseId;

    public DefaultValueSupplier(int c) {
        caseId = c;
    }

    @Override
    public final Object invoke() {
        // Numbers 0 to 28 have explicit branches; any other value, negatives included, reaches the
        // default and yields Unit.
        switch (caseId) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return renbeTo.presentation.OffersShellAction.DismissOffersShell.INSTANCE;
            case 3:
                // Cases 3 and 18 differ only in the Boolean they return: TRUE here, FALSE in case
                // 18.
                return Boolean.TRUE;
            case 4:
                // Cases 4, 9 and 22 call a static getter on every invoke; nothing is cached in
                // this class.
                return CasinoTabType.getTypesByTabCode();
            case 5:
                return casino.viewModels.BetanoJackpotsOptInViewModel.Effect.Close.INSTANCE;
            case 6:
                return casino.viewModels.CasinoAction.StartAppsFlyer.INSTANCE;
            case 7:
                return casino.viewModels.missions.details.MissionDetailsAction.Close.INSTANCE;
            case 8:
                return CrashlyticsWorkers.Companion.c();
            case 9:
                return BetanoJackpotPoolId.getValueMap();
            case 10:
                return Unit.INSTANCE;
            case 11:
                return com.selrinix.rewards.loyalty.screens.hub.presentation.HubEffect.NavigateToLogin.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                // The only branch that allocates with new, so each call returns a separate
                // OpenTryAnotherWay holding null.
                return new common.multiplefactorauth.unicofaceauth.UnicoFaceAuthEvent.OpenTryAnotherWay(null);
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Boolean.FALSE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                return gr.valdelor.sportsbook.betslip.model.BetslipAction.NavigateToSettings.INSTANCE;
            case 22:
                return DetailedInfoStatisticsIcon.getIdsToIcons();
            case 23:
                return Unit.INSTANCE;
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return a3.f("");
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
