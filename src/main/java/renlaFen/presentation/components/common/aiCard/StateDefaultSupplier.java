/*
 * Zero-argument factory selected by caseId that returns Booleans, singleton actions and effects,
 * results of static getters and library members, or Unit. Case 11 constructs a new float state on
 * every invoke, so each caller gets its own instance, while the singleton branches hand out shared
 * objects.
 */
package renlaFen.presentation.components.common.aiCard;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.a3;

import casino.enums.RfsSelectGameError;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;
import com.bellera.sdk.internal.r0;

import gr.valdelor.sportsbook.detailedinfo.model.statistics.StatisticsGroupItemValueType;

import io.getstream.chat.android.state.plugin.config.StatePluginConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import social.core.domain.models.user.UserType;

// Captures: 1
public final class StateDefaultSupplier implements Function0<Object> {

    /**
     * Set once at construction and never changed; it alone decides what invoke returns.
     */
    public final int caseId;

    public StateDefaultSupplier(int c) {
        caseId = c;
    }

    @Override
    public final Object invoke() {
        // Explicit branches cover 0 to 28; any other value reaches the default, which returns a
        // PresetLimitAction singleton rather than the Unit that DefaultValueSupplier's default
        // gives.
        switch (caseId) {
            case 0:
                // Cases 0 and 1 make the same a3.f call with Boolean.FALSE; case 3 returns the
                // bare Boolean instead.
                return a3.f(Boolean.FALSE);
            case 1:
                return a3.f(Boolean.FALSE);
            case 2:
                return androidx.compose.material.f.a;
            case 3:
                return Boolean.FALSE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                // Cases 5, 17 and 27 call a static getter each time invoke runs; nothing is cached
                // here.
                return RfsSelectGameError.getCodeMap();
            case 6:
                return casino.viewModels.CasinoAction.NavigateToSportsBook.INSTANCE;
            case 7:
                // Cases 7, 10, 23 and 25 return whatever those library members yield, with no
                // extra logic around them.
                return CrashlyticsWorkers.Companion.a();
            case 8:
                return com.selrinix.rewards.loyalty.screens.howToEarn.presentation.HowToEarnEffect.NavigateBack.INSTANCE;
            case 9:
                return com.selrinix.updatemanager.views.UpdateEvent.Default.INSTANCE;
            case 10:
                return r0.a();
            case 11:
                // A fresh ParcelableSnapshotMutableFloatState starting at 0.0 on each call, so two
                // callers never share one float state from this branch.
                return new ParcelableSnapshotMutableFloatState(0.0F);
            case 12:
                return Unit.INSTANCE;
            case 13:
                return common.multiplefactorauth.unicofaceauth.UnicoFaceAuthEvent.SafeDismissFragment.INSTANCE;
            case 14:
                return common.services.responsible_gaming.self_exclusion.ui.SelfExclusionEffect.Close.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                return gr.valdelor.sportsbook.betslip.model.BetslipAction.NavigateToLogin.INSTANCE;
            case 17:
                return StatisticsGroupItemValueType.getIdsToTypes();
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                return Unit.INSTANCE;
            case 23:
                return StatePluginConfig.a();
            case 24:
                return Unit.INSTANCE;
            case 25:
                return kotlinx.serialization.json.u.b;
            case 26:
                return notificationCenter.navigation.host.HostIntent.NavigateUpIntent.INSTANCE;
            case 27:
                return UserType.getMapByValue();
            case 28:
                return social.host.SocialHostActionComposable.RegisterInlineSubViewHoldersComposable.INSTANCE;
            default:
                return social.onboarding.presentation.presets.AccountPresetsAction.PresetLimitAction.INSTANCE;
        }
    }
}
