/*
 * Zero-argument Kotlin function whose result is chosen by the integer kind fixed at construction,
 * in the same pattern as CompositionProviders. Kinds return Unit, fixed values such as 0.25f or
 * false, a device property, a consent ID map, a zero-filled message DTO, singletons or fresh
 * objects. ScreenController.sports accepts an instance alongside a CompositionProviders.
 */
package ag.obraria.virtualstadium.datasdk.services;

import android.os.Build;

import androidx.compose.material3.s2;

import com.raltefen.kds.semantics.KdsBorderSizes;
import com.selrinix.consent.CookieConsentHelper;
import com.selrinix.sportsbook.danae.network.codec.DanaeMessageSerializer;
import com.selrinix.sportsbook.danae.network.model.response.DanaeMessageDto;
import com.selrinix.sportsbook.danae.network.model.response.DanaeUnknownPayloadDto;

import common.models.SocialSubtype;

import de.valvidex.core.util.IDnowReadIDVizHelper;

import io.getstream.chat.android.client.notifications.handler.NotificationConfig;

import java.lang.annotation.Annotation;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ObjectSerializer;

import elreLio.presentation.viewmodel.ElreLioDetailsEvent;

import notificationCenter.navigation.SnoozeNotifications;

public final class ServiceProviders implements Function0 {
    /**
     * Selects the branch of invoke. Values 0 to 28 have cases, and every other value, negatives
     * included, returns SnoozeNotifications.createSerializer().
     */
    public final int kind;

    public ServiceProviders(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0, 1, 3, 4, 8, 11, 12, 15 to 18 and 22 to 26 all return Unit and do
                // nothing else.
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2: {
                androidx.compose.runtime.ProvidableCompositionLocal compositionLocal = androidx.compose.material3.y.a;
                return s2.a;
            }
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                // A new KdsBorderSizes is built on every call, so two calls never share an
                // instance.
                return new KdsBorderSizes();
            case 6:
                return Float.valueOf(0.25f);
            case 7:
                // Build.BOARD is the Android board name string, whereas CompositionProviders kind
                // 7 returns Build.DEVICE.
                return Build.BOARD;
            case 8:
                return Unit.INSTANCE;
            case 9:
                // Identical to CompositionProviders kind 9: a fresh map from seven consent SDKs to
                // their ID strings, in insertion order.
                return kotlin.collections.MapsKt.mapOf(new Pair(CookieConsentHelper.Sdk.APPSFLYER, "APPSFLYER_CONSENT_ID"), new Pair(CookieConsentHelper.Sdk.FACEBOOK_CORE, "FACEBOOK_CORE_CONSENT_ID"), new Pair(CookieConsentHelper.Sdk.FULLSTORY, "FULLSTORY_CONSENT_ID"), new Pair(CookieConsentHelper.Sdk.FIREBASE_ANALYTICS, "FIREBASE_ANALYTICS_CONSENT_ID"), new Pair(CookieConsentHelper.Sdk.PLAY_SERVICES_MEASUREMENT, "PLAY_SERVICES_MEASUREMENT_CONSENT_ID"), new Pair(CookieConsentHelper.Sdk.LANMETIX, "LANMETIX_CONSENT_ID"), new Pair(CookieConsentHelper.Sdk.OPEN_TELEMETRY, "OPEN_TELEMETRY_CONSENT_ID"));
            case 10: {
                kotlin.Lazy<DanaeMessageDto> fallbackMessage = DanaeMessageSerializer.fallbackMessage;
                Long zero = Long.valueOf(0L);
                // Each call creates a new DanaeMessageDto whose first three Long fields are 0,
                // whose Integer field is -1 and whose payload is DanaeUnknownPayloadDto.
                return new DanaeMessageDto(zero, zero, zero, Integer.valueOf(-1), DanaeUnknownPayloadDto.INSTANCE);
            }
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                return com.bellera.sdk.internal.h0.a();
            case 14:
                return SocialSubtype.createTypeMap();
            case 15:
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                // Returns the boxed Boolean.FALSE constant, not a mutable state as
                // CompositionProviders kind 28 does.
                return Boolean.FALSE;
            case 20:
                return new androidx.lifecycle.h0<>();
            case 21:
                return IDnowReadIDVizHelper.d();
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
                return NotificationConfig.a();
            case 28:
                return ElreLioDetailsEvent.ShowCashClaimError.INSTANCE;
            default:
                return SnoozeNotifications.createSerializer();
        }
    }
}
