/*
 * Maps a fixed integer code, set once at construction, to a value produced on demand when the
 * object is called as a no-argument function. The results include fresh collections and Compose
 * state holders, shared singletons, serializers, lookup maps, the current time and Unit. Callers
 * must cast the Any? result to the type they expect.
 */
package androidx.compose.foundation

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState

import casino.viewModels.WinViewModel

import com.selrinix.casino.network.model.enums.GamePlayPageResponseType
import com.selrinix.rewards.loyalty.navigation.LoyaltyHowToEarnKey
import com.selrinix.sportsbook.betting_common.model.OfferType
import com.selrinix.sportsbook.incident.TeamSide

import common.models.rewards.domain.reward.CasinoPlayableType
import common.services.responsible_gaming.top_banner.ui.TopBannerState

import ralmeTec.domain.model.MyDashboardComponentType

import gr.valdelor.sportsbook.helpers.serializers.DanaeMessageSerializer
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.payloads.UnknownPayload

import master.common.navigation.destinations.CampaignsScreen

import social.core.domain.models.events.EventPage
import androidx.compose.runtime.mutableStateOf

/**
 * Since a never changes, one instance always yields the same kind of result. Branches that
 * construct objects return a new one on every call.
 */
class j1(@JvmField val a: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (a) {
            6 -> {
                // Returns a new empty set per call, so callers never share it.
                return HashSet<Any>()
            }
            8 -> {
                // Codes 8, 12, 13, 21, 23, 24 and 26 all return only Unit.
                return Unit
            }
            9 -> {
                // Returns a float state starting at 0f, with a new independent holder on each
                // call.
                return ParcelableSnapshotMutableFloatState(0f)
            }
            10 -> {
                return WinViewModel.WinEffect.CloseEffect
            }
            11 -> {
                return GamePlayPageResponseType.createSerializer()
            }
            12 -> {
                return Unit
            }
            13 -> {
                return Unit
            }
            14 -> {
                return kotlinx.serialization.internal.q1(
                    "com.selrinix.rewards.loyalty.navigation.LoyaltyHowToEarnKey",
                    LoyaltyHowToEarnKey.INSTANCE,
                    arrayOf<Annotation>()
                )
            }
            15 -> {
                // The result is boxed as a Long, so two calls return different values once the
                // clock moves, for example 1000 and then 1005.
                return System.currentTimeMillis()
            }
            16 -> {
                return OfferType.getOfferMap()
            }
            17 -> {
                return TeamSide.getTeamSideMap()
            }
            18 -> {
                return CasinoPlayableType.buildTypeMap()
            }
            19 -> {
                return TopBannerState.ErrorState
            }
            20 -> {
                return MyDashboardComponentType.createSerializer()
            }
            21 -> {
                return Unit
            }
            22 -> {
                // Only touches the field; its value is unused.
                DanaeMessageSerializer.defaultMessage
                // Builds a new message per call from three zero longs, -1 and the UnknownPayload
                // object.
                return DanaeMessage(0L, 0L, 0L, -1, UnknownPayload)
            }
            23 -> {
                return Unit
            }
            24 -> {
                return Unit
            }
            25 -> {
                // Codes 25 and 27 both return a new state already set to true.
                return mutableStateOf(true)
            }
            26 -> {
                return Unit
            }
            27 -> {
                return mutableStateOf(true)
            }
            28 -> {
                return CampaignsScreen.createSerializer()
            }
            else -> {
                // Codes 0 to 5, code 7, negatives and anything above 28 land here; for example, a
                // = 7 returns EventPage.getTypeMap().
                return EventPage.getTypeMap()
            }

        }
    }
}
