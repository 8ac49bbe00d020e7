/*
 * Runs one of several fixed actions against a captured target, chosen by selector when invoked.
 * Each branch first casts target to the type it needs, so a mismatched target fails with
 * ClassCastException at invoke time rather than at construction. Branches either compute a value
 * from the target, build a new object from it, or call into it for a side effect and return Unit.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import io.getstream.chat.android.client.di.BaseChatModule
import io.getstream.chat.android.client.notifications.handler.MessagingStyleNotificationHandler
import loyalty.ui.timeline.LoyaltyTimelineFragment
import loyalty.ui.timeline.TimelineAdapter
import master.details.ui.MasterV2DetailsIntent
import master.details.ui.MasterV2DetailsViewModel
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationsListUiModel
import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.WebSocketWriter
import social.host.SocialHostFragment
import social.leaderboard.LeaderboardEvent
import social.leaderboard.LeaderboardViewModel
import social.leaderboard.navigation.LeaderboardScreen
import telnoFen.sportsbook.ui.TelnoFenEvent
import telnoFen.sportsbook.ui.TelnoFenViewModel
import streamPlayer.presentation.StreamPlayerView
import tournaments.casino.presentation.screens.home.TournamentsHomeEvent
import tournaments.casino.presentation.screens.home.TournamentsHomeViewModel
import tournaments.sportsbook.presentation.screens.home.TournamentsHomeEffect
import trivia.presentation.TriviaEntryPoint

class DispatchFunction0(
    private val target: Any,
    private val selector: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (selector) {
            // Returns the region of the first selected league, else of the first league, else an
            // empty string. For example, with A (region X, unselected) and B (region Y, selected)
            // it returns Y. With neither selected it returns X, and with a null list it returns an
            // empty string.
            0 -> (target as LeagueAdapterMapper).let {
                it.selectedLeagues?.firstOrNull { it.getSelected() }?.getRegionName() ?: it.selectedLeagues?.firstOrNull()?.getRegionName().orEmpty()
            }
            // Returns the description only when exactly one offer exists; zero or several offers
            // give null.
            1 -> (target as PreEventOffersUIModel).let {
                if (it.offers.size == 1) it.offers.getOrNull(0)?.description else null
            }
            2 -> BaseChatModule.q(target as BaseChatModule)
            3 -> MessagingStyleNotificationHandler.b(target as MessagingStyleNotificationHandler)
            // Creates a new adapter on every call, whose six callbacks forward to this fragment's
            // handlers and keep a reference to it.
            4 -> {
                target as LoyaltyTimelineFragment
                TimelineAdapter(target.imageUtils, target.timeWrapper, {
                    target.onTimelineItemClick(it)
                }, {
                    target.onPromotionClick()
                }, {
                    target.onFirstBetClick()
                }, {
                    target.onTasksClick()
                }, {
                    target.onRewardIconClick(it)
                }, {
                    target.onMissingTicketId(it)
                })
            }
            // eventId is read when invoked, so the intent carries the view model's current value.
            5 -> (target as MasterV2DetailsViewModel).let { MasterV2DetailsIntent.Load(it.eventId) }
            6 -> (target as NotificationsListUiModel).importantNotifications.size
            7 -> RealWebSocket.a(target as WebSocketWriter)
            // Side-effect branches return Unit explicitly, so the result never depends on what the
            // called method returns.
            8 -> {
                (target as SocialHostFragment).navigator.navigate(LeaderboardScreen(), true, {})
                Unit
            }
            9 -> {
                (target as LeaderboardViewModel).onEvent(LeaderboardEvent.Refresh)
                Unit
            }
            10 -> {
                (target as TelnoFenViewModel).sendEvent(TelnoFenEvent.Dismiss)
                Unit
            }
            11 -> StreamPlayerView.pausePlayerWhenHidden(target as StreamPlayerView)
            12 -> {
                (target as TournamentsHomeViewModel).onEvent(TournamentsHomeEvent.Refresh)
                Unit
            }
            // Here target is the message text, which the effect wraps as an error toast.
            13 -> TournamentsHomeEffect.ShowToast(target as UiText, ToastType.ERROR)
            // Returns the target itself, only checked to be a TriviaEntryPoint.
            14 -> target as TriviaEntryPoint
            else -> {
                (target as braleria0.d).s.value?.b()
                Unit
            }
        }
    }
}
