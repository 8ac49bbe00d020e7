/*
 * Routes many unrelated one-argument callbacks through a single Function1 object. Each instance
 * holds a branch number plus two captured values, and invoke casts those values and its argument
 * to the types that branch expects. Branches report chat errors, apply casino tournament opt-in
 * results, update a toolbar badge, fill analytics builders, rebuild betslip, copilot, feed,
 * followers and trivia state, and manage video views. Some branches return a new immutable state
 * copy or a view; the rest return Unit or null. The fields are set once in a constructor, so a
 * caller must pair the branch number with target and captured values of the matching types,
 * because every cast is unchecked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ag.obraria.virtualstadium.datasdk.services

import BranoLio.ui.models.MarketCardUtils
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
import com.selrinix.sportsbook.model.triggerpoint.TriggerPoint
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

/**
 * Invoke switches on arity, and the roles of target and captured depend on the branch: in branch 3
 * captured is the callback and target the filter, while in branch 14 target is the callback. A
 * number with no branch of its own goes to the final else branch.
 */
@Suppress("UNCHECKED_CAST")
class LambdaDispatcher : Function1<Any?, Any?> {
	@JvmField
	val arity: Int

	@JvmField
	val captured: Any?

	@JvmField
	val target: Any?

	constructor(arity: Int, target: Any?, function: Function1<*, *>?) {
		// This constructor takes the branch number first and stores the function as captured, for
		// branches that call it back.
		this.arity = arity
		captured = function
		this.target = target
	}

	/**
	 * A wrong argument type for the chosen branch surfaces here as a ClassCastException.
	 */
	override fun invoke(p1: Any?): Any? {
		return when (arity) {
			0 -> {
				val impl = target as ChatChannelImpl
				val function = captured as Function1<Any?, Any?>
				val error = p1 as ApiError
				// The converted error can be null; the callback then receives null instead of a
				// reason.
				val networkError = ApiError.toNetworkError(error)
				ChatChannelImpl.reportError(impl, error, InfractionReason.MESSAGE_REPORT_ERROR, networkError, 2)
				// The report is filed before the callback sees the reason.
				function.invoke(networkError?.details?.reason)
				Unit
			}
			2 -> {
				val presenter = target as UnifiedCasinoTournamentHomepagePresenter
				val tournamentId = captured as String?
				val response = p1 as CasinoTournamentOptInResponseDto?
				val fragment = presenter.fragment
				// Loading is hidden for every result, including a null response, which otherwise
				// changes nothing.
				fragment.hideLoading()
				if (response != null) {
					val optInStatus = response.optInStatus
					val item = presenter.tournamentItems.firstOrNull { it.id == tournamentId }
					// Success requires the id in tournamentItems and an opted-in status; only then
					// is the fragment told, the list refreshed and the repository cache
					// invalidated.
					if (item != null && optInStatus != null && optInStatus.getHasOptedIn()) {
						fragment.onOptInSucceeded(tournamentId)
						presenter.refreshTournaments()
						presenter.repository.cache.invalidate()
					} else if (presenter.tournaments.firstOrNull { it.id == tournamentId } != null) {
						val tournament = presenter.tournaments.firstOrNull { it.id == tournamentId }
						if (tournament != null) {
							tournament.optInStatus = optInStatus
							val event = TournamentMapper.map(tournament)
							val adapter = fragment.uctUpcomingEventsAdapter
							var position = adapter.items.indexOfFirst { it.id == event.id }
							if (position >= 0) {
								adapter.items[position] = event
								// in this mode the list is shifted by one row
								if (adapter.mode == 0) {
									// Example: a row found at index 3 in mode 0 is notified as
									// position 4; in other modes the item is replaced without a
									// change notification.
									position++
									adapter.notifyItemChanged(position)
								}
							}
						}
					} else {
						// Reached only when the opt-in did not succeed and the id is absent from
						// the tournaments list.
						fragment.showOptInError()
					}
				}
				Unit
			}
			3 -> {
				val function = captured as Function1<Any?, Any?>
				val filter = target as CasinoFilter?
				p1 as Boolean
				// The Boolean argument is only cast; the filter is forwarded whatever its value.
				function.invoke(filter)
				Unit
			}
			4 -> {
				val coalescer = target as Coalescer
				val pending = captured as kotlinx.coroutines.l0?
				p1 as Throwable?
				val inFlight = coalescer.inFlight
				// clear the slot only while it still holds this job
				while (!inFlight.compareAndSet(pending, null) && inFlight.get() === pending) {
				}
				Unit
			}
			5 -> {
				val listener = target as CommonActivity.UnreadCountListener
				val unreadCount = captured as Int
				val isLoggedIn = p1 as Boolean?
				val activity = listener.`this$0`
				// Example: with unreadCount 2 the badge is shown without asking the activity; with
				// 0 it depends on hasPendingNotifications.
				val showBadge = unreadCount > 0 || activity.hasPendingNotifications(isLoggedIn)
				val highlighted = activity.toolbarState.highlighted
				val toolbarView = activity.toolbarView
				if (toolbarView != null) {
					toolbarView.updateBadge(showBadge, highlighted)
				}
				// This branch returns null rather than Unit.
				null
			}
			6 -> {
				val context = captured as Context
				val redirectionUrl = p1 as String
				try {
					val uri = Uri.parse(redirectionUrl)
					// Any exception from parsing or starting the activity, such as no app handling
					// the URL, is logged to both targets and not rethrown.
					context.startActivity(Intent("android.intent.action.VIEW", uri))
				} catch (exception: Exception) {
					Logger.error(exception, LoggerType.CRASHLYTICS, LoggerType.CONSOLE)
				}
				Unit
			}
			7 -> {
				val action = target as String?
				val label = captured as String?
				val builder = p1 as AnalyticsEventBuilder
				// Category and screen name are fixed; only action and label come from the captured
				// values, and either may be null.
				builder.category("Watchlist")
				builder.screenName("Watchlist")
				builder.action(action)
				builder.label(label)
				Unit
			}
			8 -> {
				val visible = target as MutableState<Any?>
				val onDismiss = captured as androidx.camera.camera2.impl.b_2
				p1 as Throwable?
				visible.value = false
				onDismiss.invoke()
				Unit
			}
			9 -> {
				val state = target as MutableState<Any?>
				val callback = captured as androidx.credentials.playservices.controllers.e
				p1 as Throwable?
				state.value = false
				callback.invoke()
				Unit
			}
			10 -> {
				val duration = target as Duration?
				val threshold = captured as Double?
				val builder = p1 as AnalyticsEventBuilder
				MarketCardUtils.fillTexts(builder, "\$this\$analyticsEventBuilder", "RGlimit", "RGlimit", "SessionLimit")
				if (duration != null) {
					// The duration is sent in whole minutes, e.g. 30 minutes becomes "30".
					builder.param("duration", duration.toLong(DurationUnit.MINUTES).toString())
				}
				// a preset duration is reported without a threshold
				if (duration != null && SessionLimitPresets.durations.any { it.toLong(DurationUnit.MINUTES) == duration.toLong(DurationUnit.MINUTES) }) {
					return Unit
				}
				if (threshold != null) {
					val value = threshold.toDouble()
					val roundingMode = RoundingMode.HALF_UP
					// Rounds half-up to two decimals: 12.345 becomes 12.35.
					val rounded = BigDecimal(value.toString()).setScale(Math.max(0, 2), roundingMode).toDouble()
					val decimal = BigDecimal(rounded.toString())
					// Zero is rebuilt with scale 0 so it prints "0"; other values lose trailing
					// zeros, e.g. 5.00 prints "5" and 100.0 prints "100" through toPlainString.
					val normalized = if (decimal.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else decimal.stripTrailingZeros()
					builder.param("threshold", normalized.toPlainString())
				}
				Unit
			}
			11 -> {
				val carousel = target as DashboardItem.OffersCarousel
				val function = captured as Function1<Any?, Any?>
				val offer = p1 as Offer
				// indexOf gives the first equal offer, or -1 if the offer is not in the carousel.
				val position = carousel.offers.indexOf(offer)
				val event = MyDashboardAnalytics.Event.Factory.offerClicked(OfferAnalytics.offerParams(offer, carousel.title, position))
				function.invoke(DashboardAction.TrackAnalytics(event))
				val action = offer.action
				// Two actions are dispatched in order: tracking first, then the offer's own
				// action.
				function.invoke(DashboardAction.PerformOfferAction(action))
				Unit
			}
			12 -> {
				val suggestionId = target as String?
				val function = captured as Function1<Any?, Any?>
				val state = p1 as BetCopilotState
				// Every suggestion whose id matches is replaced by the callback's result, which
				// must itself be a Suggestion; other items keep their position unchanged.
				val items = state.items.map { item ->
					if (item is CopilotItem.Suggestion) {
						if (item.id == suggestionId) function.invoke(item) as CopilotItem.Suggestion else item
					} else {
						item
					}
				}
				// Returns a copied state; the incoming state object is not altered.
				state.copy(items = items)
			}
			13 -> {
				val function = captured as Function1<Any?, Any?>
				val suggestion = target as BetSuggestion
				val selection = p1 as Selection
				val sourceId = suggestion.sourceId
				val eventName = suggestion.eventName
				val marketName = suggestion.marketName
				// The event pairs the chosen selection with the suggestion's event, market and
				// source id.
				val event = CopilotEvent.SelectionAdded(selection, eventName, marketName, sourceId)
				function.invoke(CopilotAction.TrackEvent(event))
				Unit
			}
			14 -> {
				val function = target as Function2<Any?, Any?, Any?>
				val entry = captured as BetslipEntry
				val input = p1 as AmountInput
				// The entry must be a SingleBetslipEntry, otherwise this cast throws; the callback
				// gets the selection id and the new amount.
				function.invoke((entry as SingleBetslipEntry).selection.id, input)
				Unit
			}
			15 -> {
				val slip = target as BetSlip
				val triggerPoint = captured as TriggerPoint?
				val error = p1 as VolleyError
				// The add error is always handled; the failure result is published only when the
				// trigger point exists and its origin is Master.
				val message = slip.handleAddError(error)
				if (triggerPoint?.origin == AddToBetslipTriggerOrigin.Master) {
					slip.triggerPointPublisher.publish(TriggerPointResult.failure(message))
				}
				Unit
			}
			16 -> {
				val fragment = target as PreEventFragment
				val marketsView = captured as MarketsPagerView?
				p1 as Int
				val viewModel = fragment.preEventViewModel()
				val type = PreEventViewModel.InsightsAnalyticsType.SWIPE
				// The swiped page index is ignored; the tab name is null if the view, its adapter
				// or the current tab is missing.
				val tabName = marketsView?.tabsAdapter?.currentTab()?.tabName
				viewModel.trackInsights(type, null, tabName)
				Unit
			}
			17 -> {
				val adapter = target as CampaignsAdapter
				val reward = captured as RewardModel
				p1 as View
				// The clicked view is ignored; only the reward's campaign id reaches the adapter
				// callback.
				adapter.onRewardClick.invoke(reward.campaignId)
				Unit
			}
			18 -> {
				val model = target as AccaEventUIModel
				val function = captured as Function1<Any?, Any?>
				p1 as EventIdOfferUIModel
				val offers = model.offers
				// The offer argument is unused; the model's offers are forwarded only when
				// non-null.
				if (offers != null) {
					function.invoke(offers)
				}
				Unit
			}
			19 -> {
				val density = target as Density
				val widthState = captured as MutableState<Any?>
				val coordinates = p1 as LayoutCoordinates
				// the upper 32 bits of the packed size hold the width
				val width = density.p0((coordinates.a() shr 32).toInt())
				// Writing the state stores the measured width as Dp for readers of widthState.
				widthState.value = Dp(width)
				Unit
			}
			20 -> {
				val model = target as UpcomingFragmentViewModel
				val selection = captured as Selection
				// Analytics are sent only when the argument is true.
				if (p1 as Boolean) {
					val analyticsInfo = model.analyticsInfo()
					val tracker = model.analyticsTracker
					val analyticsData = selection.analyticsData
					val eventData = analyticsData.event
					val sportName = eventData.sportName
					val leagueName = eventData.leagueName
					val eventName = eventData.eventName
					val marketName = analyticsData.marketName
					val fragmentName = AnalyticsPageType.SPORTS_UPCOMING.fragmentName
					val liveStatus = eventData.liveStatus()
					val eventId = eventData.eventId
					val sectionName = analyticsInfo.sectionName
					val tabName = analyticsInfo.tabName
					val filterName = analyticsInfo.filterName
					var position = analyticsData.position
					// Without a stored position, the selection id is matched against event ids
					// across all bet-builder rows of every section; the first match at index 0
					// gives "1", and no match or no sections gives null.
					if (position == null) {
						val calendarDelegate = model.calendarDelegate
						val selectionId = selection.id
						val sections = (calendarDelegate.uiState.value as UpcomingCalendarUiModel).sections
						if (sections != null) {
							val rows = sections.flatMap { it.betBuilder?.items ?: emptyList() }
							val index = rows.indexOfFirst { it.eventId == selectionId }.takeIf { it >= 0 }
							position = if (index != null) (index + 1).toString() else null
						} else {
							position = null
						}
					}
					val isBoosted = selection.isBoosted()
					val notBoosted = false
					tracker.track(BettingActivityEvent.Companion.createWithDefaults(BettingActivityEvent.Companion, "Upcoming", sportName, leagueName, eventName, marketName,
						fragmentName, null, null, filterName, null, null, liveStatus, tabName, eventId, position, null, null, null, null, sectionName,
						null, null, isBoosted, null, null, notBoosted, null, 191833792))
				}
				Unit
			}
			21 -> {
				val item = target as EventCarouselItem
				val index = p1 as Int
				val lastIndex = item.pagerState.pages.size - 1
				val maxIndex = if (lastIndex < 0) 0 else lastIndex
				// Clamps the page: with 3 pages an index of 5 becomes 2 and -1 becomes 0; with no
				// pages every index becomes 0.
				item.pagerState = PagerStates.withSelectedPage(item.pagerState, index.coerceIn(0, maxIndex))
				Unit
			}
			22 -> {
				val state = target as FeedState
				val posts = captured as List<Nothing>
				p1 as FeedState
				// The argument is ignored; the captured state must be Content, otherwise the cast
				// throws, and only the feed's posts are replaced.
				val content = state as FeedState.Content
				content.copy(feed = content.feed.copy(posts = posts))
			}
			23 -> {
				val errorType = target as ErrorType?
				val error = captured as FollowersError?
				val state = p1 as FollowersState
				// Clears loading and sets both error fields, which may be null.
				state.copy(content = state.content.copy(isLoading = false, errorType = errorType, error = error))
			}
			24 -> {
				val pool = target as TextureViewPool
				val player = captured as VideoPlayerImpl
				val view = p1 as TextureView
				// The view goes back to the pool before the player is paused.
				pool.release(view)
				player.pause()
				Unit
			}
			25 -> {
				val player = target as IframeVideoPlayer
				val playbackState = captured as State<*>
				val context = p1 as Context
				val layout = FrameLayout(context)
				// -1 is MATCH_PARENT, so the container fills its parent in both directions.
				layout.layoutParams = ViewGroup.LayoutParams(-1, -1)
				val view = player.getPlayerView()
				if (view != null) {
					// detach from any previous container before reusing the view
					val group = view.parent as? ViewGroup
					if (group != null) {
						group.removeView(view)
					}
					layout.addView(view, layout.layoutParams)
					// Playback resumes after re-attaching only when the observed phase is Playing.
					if ((playbackState.value as PlaybackState).phase == PlaybackState.Phase.Playing) {
						player.play()
					}
				}
				// The container is returned even when the player has no view, in which case it is
				// empty.
				layout
			}
			26 -> {
				val manager = target as VideoPlaybackManager
				val post = captured as VideoPost
				// Only a false argument releases the post's player, keyed by its content id as a
				// string.
				if (!(p1 as Boolean)) {
					manager.release(post.content.id.toString())
				}
				Unit
			}
			else -> {
				val handler = target as TriviaGameEventHandler
				val event = captured as TriviaEvent
				val state = p1 as TriviaUiState
				val rewardEvent = event as TriviaEvent.Reward
				val screen = state.screen
				val rewardScreen = if (screen is TriviaScreen.Reward) screen else null
				var current = rewardScreen?.model
				// When the screen is not a reward screen, a blank model with balance 0 and type
				// UNKNOWN supplies the balance and icon.
				if (current == null) {
					val type = RewardType.UNKNOWN
					current = RewardUiModel("", "", 0, type, "")
				}
				// Only Granted rewards are handled; any other reward event throws.
				if (rewardEvent !is TriviaEvent.Reward.Granted) {
					throw NoWhenBranchMatchedException()
				}
				val reward = rewardEvent.reward
				val points = reward.amount
				val title = TriviaFormatter.formatPoints(points)
				val message = rewardEvent.message
				// An unknown type id maps to UNKNOWN.
				val rewardType = RewardType.fromValue(reward.rewardTypeId, RewardType.UNKNOWN)
				val balance = current.balance
				val iconUrl = current.iconUrl
				val model = RewardUiModel(title, message, balance, rewardType, iconUrl)
				// Balance and icon carry over from the previous model, while title, message, type
				// and reward id come from the granted event.
				state.copy(screen = TriviaScreen.Reward(model), rewardId = (event as TriviaEvent.Reward.Granted).reward.id)
			}
		}
	}

	/**
	 * Sets branch 1 with the range as target and the link state as captured; the scope is not
	 * stored.
	 */
	constructor(scope: TextLinkScope?, range: AnnotatedString.d<*>?, linkState: androidx.compose.foundation.text.o1?) {
		arity = 1
		target = range
		captured = linkState
	}

	/**
	 * Sets branch 21 with the item as target; the view holder is not stored.
	 */
	constructor(item: EventCarouselItem?, viewHolder: EventCarouselViewHolder?, listener: EventCarouselListener?) {
		arity = 21
		target = item
		captured = listener
	}

	/**
	 * Same fields as the first constructor, with the branch number taken last.
	 */
	constructor(target: Any?, captured: Any?, arity: Int) {
		this.arity = arity
		this.target = target
		this.captured = captured
	}
}
