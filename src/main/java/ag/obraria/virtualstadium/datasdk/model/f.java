/*
 * Returns one of 29 preset values, or a default, as a Function0 chosen by a selector that is fixed
 * at construction. On each invoke() call the switch either returns a shared singleton or Unit,
 * reads platform build info, calls a static map or serializer getter, or builds a new object. The
 * new objects include a float state, a color set, a tooltip holder and a seven-entry consent map.
 * Instances share no state, and the same instance always takes the same branch.
 */
package ag.obraria.virtualstadium.datasdk.model;

import android.os.Build;

import androidx.compose.runtime.PrimitiveSnapshotStateKt;

import calendar.v3.domain.models.CalendarMilestoneStatus;

import casino.fragments.CasinoConfigurableBottomSheet;

import com.selrinix.consent.CookieConsentHelper;
import com.selrinix.sportsbook.danae.network.codec.DanaeMessageType;
import com.selrinix.ui.rewards.models.MegaOddsBoostType;

import common.activities.LoginActivity;
import common.models.TabConfig;

import gr.valdelor.sportsbook.betslip.ui.collapsed.CollapsedBetslipComposeView;

import io.getstream.chat.android.client.notifications.handler.NotificationConfig;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class f implements Function0 {
    /**
     * Chooses the switch branch. It is set once and final, and values other than 0 to 28 go to the
     * default branch.
     */
    public final int a;

    public f(int selector) {
        this.a = selector;
    }

    @Override
    public final Object invoke() {
        switch (a) {
            case 0:
                return BetType.c();
            case 1:
                return CalendarMilestoneStatus.getStatusMap();
            case 2:
                // Creates a new float snapshot state starting at 0.0f on every call, so callers
                // holding separate results do not share the value.
                return PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
            case 3:
                return new CasinoConfigurableBottomSheet.BottomSheetConfig(53, 0);
            case 4:
                return casino.viewModels.BetanoJackpotsExitIntentViewModel.Effect.Close.INSTANCE;
            case 5:
                return new com.raltefen.kds.LightColors(0);
            case 6:
                return new com.raltefen.kds.components.tooltipComponent.TooltipAnchorHolder();
            case 7:
                // Returns the platform Build.HOST field exactly as the system reports it, with no
                // fallback value.
                return Build.HOST;
            case 8:
                return Unit.INSTANCE;
            case 9:
                // The array length of 7 must match the seven slots filled below, indexes 0 through
                // 6. mapOf keeps the pairs in insertion order, and if the same key appeared twice,
                // the later pair would replace the earlier one.
                Pair[] pairs = new Pair[7];
                CookieConsentHelper.Sdk appsflyerSdk = CookieConsentHelper.Sdk.APPSFLYER;
                pairs[0] = new Pair<>(appsflyerSdk, "ONETRUST_SDK_ID_APPSFLYER");
                CookieConsentHelper.Sdk facebookCoreSdk = CookieConsentHelper.Sdk.FACEBOOK_CORE;
                pairs[1] = new Pair<>(facebookCoreSdk, "ONETRUST_SDK_ID_FACEBOOK_CORE");
                CookieConsentHelper.Sdk fullstorySdk = CookieConsentHelper.Sdk.FULLSTORY;
                pairs[2] = new Pair<>(fullstorySdk, "ONETRUST_SDK_ID_FULLSTORY");
                CookieConsentHelper.Sdk firebaseAnalyticsSdk = CookieConsentHelper.Sdk.FIREBASE_ANALYTICS;
                pairs[3] = new Pair<>(firebaseAnalyticsSdk, "ONETRUST_SDK_ID_FIREBASE_ANALYTICS");
                CookieConsentHelper.Sdk playServicesMeasurementSdk = CookieConsentHelper.Sdk.PLAY_SERVICES_MEASUREMENT;
                pairs[4] = new Pair<>(playServicesMeasurementSdk, "ONETRUST_SDK_ID_PLAY_SERVICES_MEASUREMENT");
                CookieConsentHelper.Sdk lanmetixSdk = CookieConsentHelper.Sdk.LANMETIX;
                pairs[5] = new Pair<>(lanmetixSdk, "ONETRUST_SDK_ID_LANMETIX");
                CookieConsentHelper.Sdk openTelemetrySdk = CookieConsentHelper.Sdk.OPEN_TELEMETRY;
                pairs[6] = new Pair<>(openTelemetrySdk, "ONETRUST_SDK_ID_OPEN_TELEMETRY");
                // Builds a new read-only map from consent SDK enum to key string on every call, so
                // changes to the enum or keys only take effect here.
                return kotlin.collections.MapsKt.mapOf(pairs);
            case 10:
                return DanaeMessageType.getTypeMap();
            case 11:
                return Unit.INSTANCE;
            case 12:
                return MegaOddsBoostType.getMap();
            case 13:
                // Reading the field triggers the class's static initialization.
                int loginStability = LoginActivity.$stable;
                return null;
            case 14:
                return Unit.INSTANCE;
            case 15:
                return TabConfig.buildChildSerializers();
            case 16:
                return common.services.responsible_gaming.top_banner.ui.TopBannerEffect.SessionEnded.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                return dashboard.ui.participating_games.viewmodel.ParticipatingGamesEvent.Back.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                int composeViewStability = CollapsedBetslipComposeView.$stable;
                // Evaluates to false, boxed as Boolean.FALSE because invoke() returns Object.
                return Boolean.FALSE;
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
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default:
                // Any selector outside 0 to 28 reaches this branch and returns whatever
                // NotificationConfig.b() gives.
                return NotificationConfig.b();
        }
    }
}
