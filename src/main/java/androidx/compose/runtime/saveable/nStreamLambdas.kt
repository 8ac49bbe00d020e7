@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.runtime.saveable

import BranoLio.ui.NodeGroupCloser
import BranoLio.ui.NodeGroupOpener
import BranoLio.ui.models.ComposerMarkers
import ag.obraria.virtualstadium.datasdk.model.ModelLambda
import renlaFen.presentation.components.common.aiCard.AiCardCallback
import renlaFen.presentation.components.common.aiCard.AiCardLambda
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.u
import androidx.compose.material3.h6
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import casino.composables.common.evdeNex.EvdeNexComposables
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.ThemeVariant
import com.selrinix.casino.betanojackpots.presentation.composables.lobby.JackpotsLobbyItemKt
import com.selrinix.casino.ui.composables.common.CasinoTypography
import com.selrinix.rewards.common.ui.header.HeaderWithExtraContentKt
import com.selrinix.sportsbook.market.MarketText
import com.selrinix.sportsbook.participant.ParticipantKt
import com.selrinix.sportsbook.participant.ParticipantNameUiItem
import com.selrinix.sportsbook.participant.ParticipantUiItem
import com.selrinix.ui.tabs.model.OfferTab
import com.selrinix.ui.utils.EmptyStringResources
import com.bellera.sdk.internal.FaceInstructionsComposables
import common.helpers.RewardsHelper
import ralmeTec.domain.model.all.MyDashboardFilterTab
import ralmeTec.domain.model.all.MyDashboardFilterTabs
import ralmeTec.ui.composables.filteredTabsList.FilteredTabsListKt
import gr.valdelor.sportsbook.betcopilot.ui.components.BetCopilotToolTipContentKt
import gr.valdelor.sportsbook.foryou.ui.ForYouExcludedUserComposables
import gr.valdelor.sportsbook.helpers.DispatchingLambda
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.DefaultValueProvider
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel
import gr.valdelor.sportsbook.live.adapter.events.LiveEventComposables
import gr.valdelor.sportsbook.myBets.models.OpenBetFilter
import gr.valdelor.sportsbook.myBets.ui.MyBetsFilterChips
import gr.valdelor.sportsbook.preeventpage.pitch.PitchActionDispatcher
import gr.valdelor.sportsbook.seri.domain.progress_prizes.LeaderboardTab
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.LeaderboardContent
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.LeaderboardLambdaProvider
import gr.valdelor.sportsbook.seri.utils.BetAnswerSelected
import gr.valdelor.sportsbook.viewModels.hottab.OfferBannerUiModel
import gr.valdelor.sportsbook.viewholders.hottab.HotTabHeaderComposables
import io.getstream.chat.android.client.api2.MoshiChatApi
import io.getstream.chat.android.client.api2.mapping.DomainMapping
import io.getstream.chat.android.client.api2.model.response.FlagResponse
import io.getstream.chat.android.client.api2.model.response.LiveLocationsResponse
import io.getstream.chat.android.client.clientstate.UserState
import io.getstream.chat.android.client.clientstate.UserStateService
import kotlin.collections.t
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls

// R8-merged lambdas of the Stream Chat SDK that stood in n (moved unchanged; no file holds the SDK internals they call).
class nStreamLambdas : Function2<Any?, Any?, Any?> {

    @JvmField
    val a: Int

    /**
     * This constructor ignores its argument and always selects branch 6.
     */
    constructor(arity: Int) {
        a = 6
    }

    /**
     * The extra Byte only tells this constructor apart from the other one; arity is stored as the
     * branch selector.
     */
    constructor(arity: Int, b: Byte) {
        a = arity
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        // Sentinel that composer.rememberedValue() returns when a remembered slot has not been filled yet.
        val empty = Composer.Empty
        val baseModifier = Modifier
        return when (a) {
            27 -> {
                return MoshiChatApi.Z(first as DomainMapping, second as LiveLocationsResponse)
            }

            28 -> {
                return MoshiChatApi.g(first as DomainMapping, second as FlagResponse)
            }
            else -> null
        }
    }
}
