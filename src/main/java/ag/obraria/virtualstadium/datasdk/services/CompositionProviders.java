/*
 * Zero-argument Kotlin function whose result is chosen by the integer kind fixed at construction,
 * so one class stands in for many small lambdas. Most kinds return Unit or a singleton action,
 * event or effect object. Others build a fresh object on every call, read a device property or
 * build a map. ScreenController.sports accepts an instance of this class alongside a
 * ServiceProviders.
 */
package ag.obraria.virtualstadium.datasdk.services;

import android.os.Build;

import androidx.compose.material3.q2;
import androidx.compose.runtime.SnapshotStateKt;

import renlaFen.presentation.RenlaFenSideEffect;

import casino.viewModels.CasinoAction;

import com.betano.sportsbook.R;
import com.raltefen.kds.semantics.KdsSizing;
import com.selrinix.consent.CookieConsentHelper;
import com.selrinix.sportsbook.betofday.network.model.BetOfDayParticipantTypeEnum;

import common.models.SocialSection;
import common.multiplefactorauth.unicofaceauth.UnicoFaceAuthEvent;
import common.services.responsible_gaming.risk_level.model.RgpaActionValue;
import common.services.responsible_gaming.risk_level.ui.RiskLevelAction;
import common.services.responsible_gaming.risk_level.ui.RiskLevelBottomSheetViewModel;
import common.services.responsible_gaming.top_banner.ui.TopBannerEffect;
import common.viewmodels.offersShell.NavEvent;

import dashboard.ui.participating_games.viewmodel.ParticipatingGamesEvent;

import gr.valdelor.sportsbook.oneclickdeposit.OneClickDepositAction;
import gr.valdelor.sportsbook.ui.composables.player.PlayerStyle;

import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CompositionProviders implements Function0 {
    /**
     * Selects the branch of invoke. Values 0 to 28 have their own case, and anything else,
     * including negatives, falls to the default.
     */
    public final int kind;

    public CompositionProviders(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0, 2, 5, 8, 10, 12, 17 and 22 to 26 all return Unit and do nothing else.
                return Unit.INSTANCE;
            case 1:
                return RenlaFenSideEffect.ShareToSocial.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3: {
                androidx.compose.runtime.ProvidableCompositionLocal compositionLocal = androidx.compose.material3.y.a;
                return q2.a_5;
            }
            case 4:
                return CasinoAction.HideOnboardingThemeTooltip.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                // Returns a new KdsSizing on each call, unlike the singleton cases, so callers
                // cannot rely on identity between calls.
                return new KdsSizing();
            case 7:
                // Build.DEVICE is the Android device name string reported by the system.
                return Build.DEVICE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                // Builds a new map from seven consent SDKs to their consent ID strings on each
                // call, and Kotlin mapOf keeps this insertion order. ServiceProviders kind 9
                // builds the same map.
                return kotlin.collections.MapsKt.mapOf(new Pair(CookieConsentHelper.Sdk.APPSFLYER, "APPSFLYER_CONSENT_ID"), new Pair(CookieConsentHelper.Sdk.FACEBOOK_CORE, "FACEBOOK_CORE_CONSENT_ID"), new Pair(CookieConsentHelper.Sdk.FULLSTORY, "FULLSTORY_CONSENT_ID"), new Pair(CookieConsentHelper.Sdk.FIREBASE_ANALYTICS, "FIREBASE_ANALYTICS_CONSENT_ID"), new Pair(CookieConsentHelper.Sdk.PLAY_SERVICES_MEASUREMENT, "PLAY_SERVICES_MEASUREMENT_CONSENT_ID"), new Pair(CookieConsentHelper.Sdk.LANMETIX, "LANMETIX_CONSENT_ID"), new Pair(CookieConsentHelper.Sdk.OPEN_TELEMETRY, "OPEN_TELEMETRY_CONSENT_ID"));
            case 10:
                return Unit.INSTANCE;
            case 11:
                return BetOfDayParticipantTypeEnum.getValueMap();
            case 12:
                return Unit.INSTANCE;
            case 13:
                return com.bellera.sdk.internal.r0.d();
            case 14:
                return SocialSection.createTypeMap();
            case 15:
                return UnicoFaceAuthEvent.NavigateToSupport.INSTANCE;
            case 16:
                Set<RgpaActionValue> SUPPORT_ACTIONS = RiskLevelBottomSheetViewModel.SUPPORT_ACTIONS;
                return RiskLevelAction.Dismiss.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                return TopBannerEffect.Idle.INSTANCE;
            case 19:
                return NavEvent.Exit.INSTANCE;
            case 20:
                return new androidx.lifecycle.h0<>();
            case 21:
                return ParticipatingGamesEvent.Dismiss.INSTANCE;
            case 22:
                return Unit.INSTANCE;
            case 23:
                return Unit.INSTANCE;
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return Unit.INSTANCE;
            case 27:
                return OneClickDepositAction.DismissAction.INSTANCE;
            case 28:
                // Creates a new Compose mutable state holding false. Under structural equality,
                // writing a value equal to the current one is not treated as a change.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            default:
                // Reached by any kind not matched above, so an unknown kind yields the result of
                // PlayerStyle.newSubStyle() rather than failing.
                return PlayerStyle.newSubStyle();
        }
    }
}
