package ag.obraria.virtualstadium.datasdk.services

import BranoLio.ui.models.EventBuilderDefaults
import ag.obraria.virtualstadium.datasdk.model.InfractionReason
import ag.obraria.virtualstadium.datasdk.network.models.ApiError
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.AnnotatedString
import casino.mappers.TournamentMapper
import casino.presenters.UnifiedCasinoTournamentHomepagePresenter
import com.android.volley.VolleyError
import com.selrinix.casino.model.filters.CasinoFilter
import com.selrinix.casino.network.model.CasinoTournamentOptInResponseDto
import com.selrinix.logging.Logger
import com.selrinix.logging.targets.LoggerType
import com.selrinix.sportsbook.domain.triggerpoint.TriggerPoint
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerOrigin
import com.selrinix.sportsbook.selection.model.Selection
import com.selrinix.ui.rewards.models.RewardType
import com.selrinix.utils.concurrency.coalescer.Coalescer
import common.activities.CommonActivity
import common.helpers.AnalyticsEventBuilder
import common.helpers.analytics.betslip.BettingActivityEvent
import common.viewmodels.sessionlimits.domain.SessionLimitPresets
import dashboard.domain.models.common.Offer
import ralmeTec.domain.model.all.DashboardItem
import ralmeTec.ui.DashboardAction
import ralmeTec.ui.analytics.MyDashboardAnalytics
import ralmeTec.ui.analytics.OfferAnalytics
import gr.valdelor.sportsbook.acca.presentation.model.AccaEventUIModel
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotState
import gr.valdelor.sportsbook.betcopilot.ui.CopilotAction
import gr.valdelor.sportsbook.betcopilot.ui.CopilotEvent
import gr.valdelor.sportsbook.betcopilot.ui.model.BetSuggestion
import gr.valdelor.sportsbook.betcopilot.ui.model.CopilotItem
import gr.valdelor.sportsbook.betslip.model.BetslipEntry
import gr.valdelor.sportsbook.betslip.model.SingleBetslipEntry
import gr.valdelor.sportsbook.betslip.ui.state.amounts.AmountInput
import gr.valdelor.sportsbook.betslip.usecase.TriggerPointResult
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.interfaces.EventCarouselListener
import gr.valdelor.sportsbook.preeventpage.MarketsPagerView
import gr.valdelor.sportsbook.preeventpage.PreEventFragment
import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel
import gr.valdelor.sportsbook.seri.presentation.adapters.campaigns.CampaignsAdapter
import gr.valdelor.sportsbook.upcoming.ui.model.UpcomingCalendarUiModel
import gr.valdelor.sportsbook.viewModels.EventCarouselItem
import gr.valdelor.sportsbook.viewModels.EventIdOfferUIModel
import gr.valdelor.sportsbook.viewModels.PagerStates
import gr.valdelor.sportsbook.viewModels.PreEventViewModel
import gr.valdelor.sportsbook.viewModels.UpcomingFragmentViewModel
import gr.valdelor.sportsbook.viewholders.EventCarouselViewHolder
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlin.time.DurationUnit
import social.core.presentation.helpers.pools.TextureViewPool
import social.core.presentation.helpers.video.VideoPlaybackManager
import social.core.presentation.helpers.video.VideoPlayerImpl
import social.core.presentation.helpers.video.engine.PlaybackState
import social.core.presentation.helpers.video.iframe.IframeVideoPlayer
import social.core.presentation.models.posts.VideoPost
import social.feed.presentation.FeedState
import social.followers.FollowersState
import social.followers.presentation.models.FollowersError
import social.ui.components.common.error.ErrorType
import trivia.domain.models.TriviaEvent
import trivia.helpers.TriviaFormatter
import trivia.presentation.TriviaScreen
import trivia.presentation.TriviaUiState
import trivia.presentation.handlers.TriviaGameEventHandler
import trivia.presentation.models.RewardUiModel
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

// R8-merged library lambdas that stood in LambdaDispatcher (LambdaDispatcher.2.kt; moved unchanged; the served library jars hold them).
class LambdaDispatcherLibraryLambdas : Function1<Any?, Any?> {
	/**
	 * Selects the branch in invoke; values 27 and above, and any other unlisted value, fall
	 * through to the trivia reward branch.
	 */
	@JvmField
	val arity: Int

	/**
	 * Second captured value; its meaning and type depend on arity, and it may be a function, a
	 * state holder or plain data.
	 */
	@JvmField
	val captured: Any?

	@JvmField
	val target: Any?

	constructor(arity: Int, target: Any?, function: Function1<*, *>?) {
		this.arity = arity
		// Note the argument order differs from the three-argument constructor: here target comes
		// second and the function third.
		captured = function
		this.target = target
	}

	override fun invoke(p1: Any?): Any? {
		return when (arity) {
			1 -> {
				val range = target as AnnotatedString.d<*>
				val interactionState = (captured as androidx.compose.foundation.text.o1).b
				val textDelegate = p1 as androidx.compose.foundation.text.u1
				val link = range.a as androidx.compose.ui.text.p
				val baseStyle = link.b()?.a
				// bit 1: focused, bit 2: hovered, bit 4: pressed
				var focusedStyle = if ((interactionState.v() and 1) != 0) link.b()?.b else null
				if (baseStyle != null) {
					focusedStyle = baseStyle.d(focusedStyle)
				}
				var hoveredStyle = if ((interactionState.v() and 2) != 0) link.b()?.c else null
				if (focusedStyle != null) {
					hoveredStyle = focusedStyle.d(hoveredStyle)
				}
				val pressedStyle = if ((interactionState.v() and 4) != 0) link.b()?.d else null
				val mergedStyle = if (hoveredStyle != null) hoveredStyle.d(pressedStyle) else pressedStyle
				val booleanRef = Ref.BooleanRef()
				// The link's effective style stacks base, then focused, then hovered, then
				// pressed, each later one merged over the earlier; a state whose bit is clear
				// contributes null and leaves the merge unchanged.
				textDelegate.b = textDelegate.a.e(androidx.compose.foundation.text.t1(booleanRef, 0, range, mergedStyle))
				Unit
			}
			else -> null
		}
	}

	/**
	 * Builds the link-style branch: range is the annotated link range and linkState supplies the
	 * interaction bits. scope is not kept.
	 */
	constructor(scope: TextLinkScope?, range: AnnotatedString.d<*>?, linkState: androidx.compose.foundation.text.o1?) {
		arity = 1
		target = range
		captured = linkState
	}

	/**
	 * Builds the page-selection branch; viewHolder and listener are not used by that branch.
	 */
	constructor(item: EventCarouselItem?, viewHolder: EventCarouselViewHolder?, listener: EventCarouselListener?) {
		arity = 21
		target = item
		captured = listener
	}

	constructor(target: Any?, captured: Any?, arity: Int) {
		this.arity = arity
		this.target = target
		this.captured = captured
	}
}
