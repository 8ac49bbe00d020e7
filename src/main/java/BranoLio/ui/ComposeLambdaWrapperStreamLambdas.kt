@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package BranoLio.ui

import BranoLio.ui.models.RememberOutlines
import renlaFen.presentation.AiCardLambdas
import renlaFen.presentation.AiCardRouteKt
import renlaFen.presentation.AiCardUiState
import renlaFen.presentation.helpers.autoVerticalPager.PagerLambdas
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.compose.foundation.clickable
import androidx.compose.material3.TooltipStateImpl
import androidx.compose.material3.TooltipState as sd
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.Role
import casino.composables.common.evdeNex.EvdeNexLambdas
import casino.composables.missions.MissionActions
import casino.composables.missions.MissionComposables
import casino.composables.missions.details.DetailsLambdas
import casino.viewModels.missions.inner.MissionUiState
import casino.viewModels.reliablefreespins.FreeSpinsUiState
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betofday.presentation.components.casino.CasinoTopBannerComponents
import com.selrinix.sportsbook.betofday.presentation.models.CasinoTopBannerUiModel
import com.selrinix.ui.header.HeaderComposables
import common.composables.gamertp.GameRtpComposables
import common.composables.glass.GlassComposables
import common.interfaces.PlayerContainerProvider
import common.viewmodels.gamertp.GameRTPViewModel
import common.views.eventactions.views.EventActionsView
import common.widgets.RaltefenWebView
import copilot.views.chat.ChatLambdas
import ralmeTec.domain.model.all.DashboardItem
import ralmeTec.ui.composables.common.DashboardCommonComposables
import gr.valdelor.sportsbook.adapters.AdapterLambdas
import gr.valdelor.sportsbook.adapters.VirtualsAdapter
import gr.valdelor.sportsbook.databinding.StreamPlayerBinding
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.helpers.StreamHelper
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.onboarding.OnboardingComposables
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.onboarding.OnboardingUiState
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualMarketComboComponentModel
import gr.valdelor.sportsbook.myBets.models.state.StreamEventData
import gr.valdelor.sportsbook.myBets.ui.BetsFragmentV2
import gr.valdelor.sportsbook.myBets.ui.BetsLambdas
import gr.valdelor.sportsbook.onboarding.Onboarding
import gr.valdelor.sportsbook.onboarding.OnboardingComposableKt
import gr.valdelor.sportsbook.preeventpage.PreEventComposables
import gr.valdelor.sportsbook.ui.composables.MarketComposables
import gr.valdelor.sportsbook.ui.composables.tablemarket.TableMarketComposables
import gr.valdelor.sportsbook.ui.composables.tablemarket.model.TableMarketUiModel
import gr.valdelor.sportsbook.ui.themedevent.ThemedEventComposables
import gr.valdelor.sportsbook.ui.themedevent.ThemedEventState
import gr.valdelor.sportsbook.viewModels.MarketViewModel
import gr.valdelor.sportsbook.viewModels.hottab.HotTabItemModel
import gr.valdelor.sportsbook.viewholders.HotTabViewHolder
import gr.valdelor.sportsbook.ui.themedevent.ThemedEventItem
import gr.valdelor.sportsbook.viewholders.virtuals.VirtualComboComposables
import io.getstream.chat.android.client.api2.MoshiChatApi
import io.getstream.chat.android.client.api2.mapping.DomainMapping
import io.getstream.chat.android.client.api2.model.response.PushPreferencesResponse
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import lambdas.SharedLambdas
import social.core.presentation.models.casino.CasinoPostUiModel
import social.profile.presentation.models.influencePoints.InfluencePointsUiModel
import social.ui.components.casino.CasinoPostComponents
import social.ui.components.posts.highlights.PostHighlightsComponents
import social.ui.components.profile.highlights.ProfileHighlightsComponents
import streamPlayer.domain.models.EnvironmentParams
import streamPlayer.domain.models.EventData
import streamPlayer.domain.models.PlayerTheme
import gr.valdelor.sportsbook.helpers.StreamPlayerProviderContext
import streamPlayer.presentation.StreamPlayerView
import tournaments.shared.presentation.components.TournamentComponents
import tournaments.shared.presentation.components.TournamentDecorations
import tournaments.shared.presentation.models.TournamentUiModel
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.semantics
import arch.compose.ComposerCalls
import androidx.compose.runtime.updateChangedFlags
import arch.compose.invokeComposable

// R8-merged lambdas of the Stream Chat SDK that stood in ComposeLambdaWrapper (moved unchanged; no file holds the SDK internals they call).
class ComposeLambdaWrapperStreamLambdas(
    @JvmField val captured: Any?,
    @JvmField val secondCaptured: Any?,
    @JvmField val anotherFun: Int
) : Function2<Any?, Any?, Any?> {

    // The third argument is ignored; the variant is taken from the last one.
    constructor(captured: Any?, secondCaptured: Any?, ignored: Int, anotherFun: Int) :
            this(captured, secondCaptured, anotherFun)

    /**
     * Variant 0 needs a coroutine scope and the tooltip state it opens; the declared parameter
     * type is a wider type than the sd cast in variant 0, so any other state object fails that
     * cast at the first invoke.
     */
    constructor(scope: kotlinx.coroutines.f0, tooltipState: TooltipStateImpl) :
            this(scope, tooltipState, 0)

    /**
     * p1 and p2 change meaning per variant: most composable variants take the Composer and the
     * changed-flags Int, variant 2 takes two Floats, variant 11 a Context and stream data,
     * variants 19 and 20 other pairs. A mismatched anotherFun fails with a ClassCastException at
     * the first cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val empty = Composer.Empty
        // Stays null unless variant 11 finds a player container on the activity; variant 11
        // returns it when no stream is shown.
        var container: FrameLayout? = null
        val second = secondCaptured
        val first = captured
        when (anotherFun) {
            // Result is returned directly, not Unit as in the composable variants.
            19 -> return MoshiChatApi.A(
                first as String,
                second as MoshiChatApi,
                p1 as DomainMapping,
                p2 as PushPreferencesResponse
            )

            else -> null
        }
    }
}
