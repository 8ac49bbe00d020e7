/*
 * Supplies a default value, chosen by an integer kind, each time it is invoked as a no-argument
 * function returning Any?. Depending on the kind, it creates fresh Compose state, returns a fixed
 * state or a serializer, or logs before returning Unit, and kind 3 throws. Every kind not listed,
 * including 1, 2 and 4, returns Unit.
 */
package renlaFen.presentation.screens

import android.os.Build
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import casino.viewModels.BetanoJackpotsGamePlayViewModel
import com.google.firebase.sessions.SessionData
import com.selrinix.casino.model.enums.CasinoFilterSectionDisplayType
import com.selrinix.logging.Logger3
import com.selrinix.sportsbook.network.model.ParticipantStatus
import common.geo.locs.GeoLocsHelper
import common.models.PreEventSettingsDto
import common.multiplefactorauth.unicofaceauth.UnicoFaceAuthEvent
import common.services.responsible_gaming.top_banner.ui.TopBannerState
import ralmeTec.ui.DashboardState
import gr.valdelor.sportsbook.betslip.model.BetslipState

class DefaultValueProvider(val kind: Int) : () -> Any? {

    /**
     * Fixes kind to 19, whose branch reports a message tagged with the GeoLocsHelper class name.
     */
    constructor(helper: GeoLocsHelper) : this(19)

    /**
     * The result is built anew on each call, so kinds 0, 25 and 26 hand out a separate mutable
     * state per invocation rather than one shared instance.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> mutableStateOf(false)
        // Kind 3 throws whenever it is invoked, so any caller relying on it as a fallback fails
        // with this message at the point it is reached.
        3 -> throw IllegalStateException("CompositionLocal LocalHostDefaultProvider not present")
        5 -> Unit
        6 -> BetanoJackpotsGamePlayViewModel.Event.Initial
        7 -> SessionData.a()
        8 -> Build.MODEL
        9 -> CasinoFilterSectionDisplayType.createSerializer()
        10 -> Unit
        11 -> Unit
        12 -> {
            Logger3.log(4, "SignalRService", "Status flow closed")
            Unit
        }
        13 -> Unit
        14 -> ParticipantStatus.createSerializer()
        15 -> 0.0f
        16 -> Unit
        17 -> com.bellera.sdk.internal.g0.a()
        18 -> com.bellera.sdk.internal.r0.b()
        19 -> {
            val simpleName = GeoLocsHelper::class.simpleName
            Logger3.report(4, simpleName ?: "", "Logging sent error")
            Unit
        }
        20 -> PreEventSettingsDto.createSerializer()
        21 -> UnicoFaceAuthEvent.Dismiss
        22 -> Unit
        23 -> TopBannerState.Hidden
        24 -> DashboardState.Loading
        25 -> mutableStateOf(false)
        26 -> mutableIntStateOf(-1)
        27 -> Unit
        28 -> BetslipState.Empty
        else -> Unit
    }
}
