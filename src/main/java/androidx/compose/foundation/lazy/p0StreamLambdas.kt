package androidx.compose.foundation.lazy

import BranoLio.ui.GroupEnds
import BranoLio.ui.MultiTypeCallback
import BranoLio.ui.models.MiscHelpers2
import BranoLio.ui.models.ModelUtils
import BranoLio.ui.models.RememberHelpers
import androidx.compose.material3.d4
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import com.raltefen.kds.ColorPalette
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betofday.presentation.components.BetOfDayComponents
import com.selrinix.ui.buttons.DoubleArrowButton
import com.selrinix.ui.rewards.models.ActiveRewardProgressState
import com.selrinix.ui.utils.animatePulse
import gr.valdelor.sportsbook.adapters.StateTransformFunction
import gr.valdelor.sportsbook.blog.ui.ArticleComposables
import gr.valdelor.sportsbook.detailedinfo.adapter.DetailedInfoAdapterLambdas
import gr.valdelor.sportsbook.detailedinfo.fragment.DetailedInfoComposableLambdas
import gr.valdelor.sportsbook.ui.composables.NoteTooltip
import gr.valdelor.sportsbook.ui.composables.hottab.offerBanners.OfferBannerComposables
import gr.valdelor.sportsbook.viewModels.MarketNote
import gr.valdelor.sportsbook.viewholders.OfferBannerHolder
import gr.valdelor.sportsbook.viewholders.virtuals.VirtualsLambdas
import io.getstream.chat.android.client.api2.MoshiChatApi
import io.getstream.chat.android.client.api2.mapping.DomainMapping
import io.getstream.chat.android.client.api2.model.response.QueryThreadsResponse
import io.getstream.chat.android.client.socket.ChatSocketStateService
import notificationCenter.navigation.host.HostSupplier
import social.config.domain.models.feedConfig.FeedConfigItem
import social.leaderboardPoints.presentation.models.LeaderboardGroupItem
import social.onboarding.presentation.presets.DestinationProvider
import social.profile.presentation.models.highlights.badges.BadgeCardKind
import social.profile.presentation.models.highlights.badges.BadgeCardUiModel
import social.ui.components.common.indicators.ProgressBar
import social.ui.components.posts.betanalysis.BetAnalysisComposables
import social.ui.components.profile.highlights.badges.BadgeCards
import trivia.presentation.components.ErrorContent
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import arch.compose.ComposerCalls

// R8-merged lambdas of the Stream Chat SDK that stood in p0 (moved unchanged; no file holds the SDK internals they call).
class p0StreamLambdas(@JvmField val input: Int) : Function2<Any?, Any?, Any?> {

    constructor(ignored: Int, input: Int) : this(input)

    /**
     * Every branch casts p1 and p2 to the types it expects, so a caller passing other types for
     * the chosen input gets a ClassCastException. Branches with no return of their own fall
     * through to Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (input) {
            18 -> return MoshiChatApi.B(
                p1 as DomainMapping,
                p2 as QueryThreadsResponse
            )
            19 -> return ChatSocketStateService.a(
                p1 as ChatSocketStateService.State.Disconnected.NetworkDisconnected,
                p2 as ChatSocketStateService.Event.RequiredDisconnection
            )
            20 -> return ChatSocketStateService.K(
                p1 as ChatSocketStateService.State.Disconnected.DisconnectedPermanently,
                p2 as ChatSocketStateService.Event.Connect
            )
            else -> null
        }
        return Unit
    }
}
