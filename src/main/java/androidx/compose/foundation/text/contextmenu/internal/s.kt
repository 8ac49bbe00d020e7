/*
 * Packs seven single-argument callbacks into one Function1 class. The integer a picks the branch
 * in invoke, and b, c_4 and d_3 carry the values that branch captured, cast back to the types it
 * expects. The branches cover an API request bound to a coroutine continuation, bet-slip analytics
 * on a league screen, rebuilding details and followers UI state, routing account-card navigation
 * and social-network effects to callbacks, and reporting message reactions. The state-building
 * branches return a copied state object and the others return Unit. A caller must pair a with
 * values of the matching types, or the casts throw ClassCastException.
 */
package androidx.compose.foundation.text.contextmenu.internal

import ag.obraria.virtualstadium.datasdk.model.k0
import ag.obraria.virtualstadium.datasdk.model.Message2
import ag.obraria.virtualstadium.braleria.settings.AnalyticEventType
import android.content.Context
import androidx.compose.foundation.text.t1
import com.selrinix.sportsbook.selection.model.SelectionUiData
import common.helpers.analytics.hot.HotAnalyticsEvent
import gr.valdelor.sportsbook.controllers.SportsbookApiController
import gr.valdelor.sportsbook.controllers.VirtualsErrorCallback
import gr.valdelor.sportsbook.controllers.VirtualsSuccessCallback
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.enums.HotTabType
import gr.valdelor.sportsbook.helpers.toasts.ToastInfo
import gr.valdelor.sportsbook.helpers.toasts.ToastPresenter
import gr.valdelor.sportsbook.ui.themedevent.ThemedEventItem
import gr.valdelor.sportsbook.viewModels.LeagueFragmentViewModel
import master.common.models.MasterV2ErrorModel
import master.details.ui.DetailsState
import master.details.ui.MasterV2DetailsViewModel
import master.details.ui.models.MasterV2DetailsScreenUiModel
import master.details.ui.questions.models.MasterV2DetailsUserStatus
import master.details.ui.questions.models.MasterV2ScreenStateConfig
import reactions.ReactionAnalytics
import social.accountInfoCard.presentation.AccountInfoCardNavigation
import social.core.domain.models.followers.Followers
import social.followers.FollowersState
import social.followers.presentation.models.FollowersError
import social.network.presentation.SocialNetworkEffect
import social.ui.components.common.error.SocialError

/**
 * Several single-argument lambdas sharing one class; [a] selects which one runs
 * and [b], [c_4] and [d_3] hold its captured values.
 */
class s(
    @JvmField val b: Any?,
    @JvmField val a: Int,
    @JvmField val c_4: Any?,
    @JvmField val d_3: Any?,
) : Function1<Any?, Any?> {

    /**
     * Fixes a to 4, so the result routes AccountInfoCardNavigation values. The three callbacks
     * land in b, c_4 and d_3 in the same order that case 4 reads them.
     */
    constructor(
        onOpenProfile: Function1<*, *>,
        onOpenConnections: Function1<*, *>,
        onClose: Function0<*>,
        context: Context,
    ) : this(onOpenProfile, 4, onOpenConnections, onClose)

    /**
     * The generic parameters of the function and list casts below cannot be checked at runtime. A
     * mismatch shows up only later, where the cast value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Any a outside 1 to 6 falls into the else branch, so the reaction case needs no value of
        // its own.
        return when (a) {
            1 -> {
                val controller = b as SportsbookApiController
                val first = c_4 as String
                val second = d_3 as String
                // p1 must be a CancellableContinuation, and it goes to both callback wrappers.
                // This branch returns Unit without resuming it, so completion is left to whichever
                // callback the API invokes.
                val continuation = p1 as kotlinx.coroutines.CancellableContinuation<Any?>
                controller.provider.getApi().request(
                    first,
                    second,
                    VirtualsSuccessCallback(continuation),
                    VirtualsErrorCallback(continuation),
                )
                Unit
            }
            2 -> {
                val viewModel = b as LeagueFragmentViewModel
                val selection = c_4 as SelectionUiData
                val event = d_3 as ThemedEventItem
                // Tracking happens only when p1 is true. False does nothing and still returns
                // Unit.
                if (p1 as Boolean) {
                    val tracker = viewModel.getAnalyticsTracker()
                    // Null market or selection names are sent as empty strings rather than left
                    // out.
                    val marketName = selection.marketName ?: ""
                    val selectionName = selection.selectionName ?: ""
                    val leagueName = event.leagueName
                    val leagueId = event.leagueId
                    val eventName = event.eventName
                    // The position is shifted to one-based, so an event at position 0 is reported
                    // as "1".
                    val eventPosition = (event.position + 1).toString()
                    val sportId = event.sportId
                    val type = AnalyticsPageType.LEAGUE
                    val live = event.isLive
                    val regionName = event.regionName
                    val analyticsEvent = HotAnalyticsEvent.create(
                        key = "BettingActivity",
                        category = "Betting Activity",
                        action = "Add to Bet slip",
                        label = type.fragmentName,
                        sportType = sportId,
                        eventName = eventName,
                        pageName = type.fragmentName,
                        tab = "hot",
                        eventId = null,
                        league = leagueName,
                        regionName = regionName,
                        leagueId = leagueId,
                    )
                    // These fields are written into the event's properties after create, so they
                    // go out on the same track call below.
                    val params = analyticsEvent.properties
                    params.putString("marketName", marketName)
                    params.putString("selectionName", selectionName)
                    params.putString("eventPosition", eventPosition)
                    params.putString("eventName", eventName)
                    // The live flag is sent as the text "yes" or "no", not as a boolean.
                    params.putString("isEventLive", if (live) "yes" else "no")
                    params.putString("headerTitle", HotTabType.getHeaderTitle(HotTabType.GAME_TIME.id))
                    tracker.track(analyticsEvent)
                }
                Unit
            }
            3 -> {
                val viewModel = b as MasterV2DetailsViewModel
                val uiModel = c_4 as MasterV2DetailsScreenUiModel
                val stateConfig = d_3 as MasterV2ScreenStateConfig
                val state = p1 as DetailsState
                val backgroundImageUrl =
                    viewModel.configProvider.getConfiguration()?.masterV2Config?.backgroundImageUrl
                // A missing configuration or URL leaves the background as an empty string.
                val background = backgroundImageUrl ?: ""
                val questions = uiModel.questions
                val overview = uiModel.overview
                // Add-to-betslip shows only for a SUBMITTED user when the config flag is true and
                // betslip settings are enabled. For example, SUBMITTED with the flag on but
                // betslip disabled gives false, and so does a null configuration, because null ==
                // true is false.
                val showAddToBetslip = if (stateConfig.userStatus == MasterV2DetailsUserStatus.SUBMITTED) {
                    val showMasterAddToBetslip =
                        viewModel.configProvider.getConfiguration()?.masterV2Config?.shouldShowMasterAddToBetslip == true
                    showMasterAddToBetslip && viewModel.betslipSettings.isEnabled
                } else {
                    false
                }
                val updatedOverview = overview.copy(showAddToBetslip = showAddToBetslip)
                // The error is copied from the view model's current state, not from the incoming
                // state.
                val error = MasterV2ErrorModel.copyOf(viewModel.getState().error)
                // The captured stateConfig supplies only the toolbar title below. The stored
                // stateConfig comes fresh from this provider.
                val newStateConfig = viewModel.stateConfigProvider.get()
                // The incoming state is returned as a copy with loading cleared, and this copy is
                // the branch's result.
                state.copy(
                    isLoading = false,
                    error = error,
                    header = viewModel.getState().header.copy(
                        toolbar = viewModel.getState().header.toolbar.copy(title = stateConfig.title),
                    ),
                    backgroundImageUrl = background,
                    questions = questions,
                    overview = updatedOverview,
                    stateConfig = newStateConfig,
                )
            }
            4 -> {
                val onOpenProfile = b as (Any?) -> Any?
                val onOpenConnections = c_4 as (Any?) -> Any?
                val onClose = d_3 as () -> Any?
                val navigation = p1 as AccountInfoCardNavigation
                // Each navigation variant goes to its own captured callback, passing the user id
                // where the variant carries one.
                when (navigation) {
                    is AccountInfoCardNavigation.OpenProfile -> onOpenProfile.invoke(navigation.userId)
                    is AccountInfoCardNavigation.OpenConnections -> onOpenConnections.invoke(navigation.userId)
                    is AccountInfoCardNavigation.Close -> onClose.invoke()
                    is AccountInfoCardNavigation.OpenSettings -> throw NullPointerException()
                }
                Unit
            }
            5 -> {
                val followers = b as Followers?
                val error = d_3 as SocialError
                val state = p1 as FollowersState
                val model = state.followersModel
                // A null followers result counts as having no next page.
                val hasNextPage = followers?.hasNextPage ?: false
                val errorType = FollowersError.NONE
                // Every loading flag is cleared and the search query is reset, so the model shows
                // a finished, unfiltered load. Items come straight from c_4 and the social error
                // from d_3, while the followers error is reset to NONE.
                state.copy(
                    followersModel = model.copy(
                        items = c_4 as List<Nothing>,
                        searchQuery = "",
                        isLoading = false,
                        hasNextPage = hasNextPage,
                        isRefreshing = false,
                        isLoadingMore = false,
                        isSearching = false,
                        socialError = error,
                        error = errorType,
                    ),
                )
            }
            6 -> {
                val onNavigate = b as (Any?, Any?) -> Any?
                val context = c_4 as Context
                val onOpen = d_3 as (Any?) -> Any?
                val effect = p1 as SocialNetworkEffect
                // Navigate passes its route and arguments and Open passes its target. ShowToast
                // resolves the message text against the captured context before showing it.
                when (effect) {
                    is SocialNetworkEffect.Navigate -> onNavigate.invoke(effect.route, effect.arguments)
                    is SocialNetworkEffect.ShowToast -> ToastPresenter.show(
                        context,
                        ToastInfo(effect.message.asString(context), effect.style, 1, 48),
                    )
                    is SocialNetworkEffect.Open -> onOpen.invoke(effect.target)
                }
                Unit
            }
            else -> {
                // b may be null, and in that case the reaction is neither forwarded nor reported.
                val onReaction = b as ((Any?, Any?) -> Any?)?
                val message = c_4 as Message2
                val analytics = d_3 as ReactionAnalytics
                val reactionType = p1 as k0
                if (onReaction != null) {
                    // The reaction handler runs first, then the optional analytics callback, then
                    // a post to the queue. The callback and the post are each skipped on their own
                    // when null.
                    onReaction.invoke(message, reactionType)
                    val type = AnalyticEventType.MessageFooterReactionClick
                    val reaction = reactionType.a
                    val callback = analytics.settings.onAnalyticsEvent
                    callback?.invoke(type, reaction)
                    val queue = analytics.queue
                    if (queue != null) {
                        queue.post(t1(type, 8, queue, reaction))
                    }
                }
                Unit
            }
        }
    }
}
