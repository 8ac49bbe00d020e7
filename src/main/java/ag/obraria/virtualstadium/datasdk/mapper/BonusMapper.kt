/*
 * Packs many one-argument callbacks into a single function object: each instance stores two
 * captured values and an integer kind, and `invoke` picks one of 22 branches by that kind. Each
 * branch casts the captured values and the argument to the types it expects, so a kind must be
 * paired with matching values or the cast throws `ClassCastException`. Some branches act as state
 * reducers and return a modified copy of the state passed in, kind 0 returns a `String`, and the
 * rest run side effects and return `Unit`. Instances keep no state of their own beyond the three
 * constructor fields.
 */
package ag.obraria.virtualstadium.datasdk.mapper

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.camera.camera2.internal.w
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.runtime.MutableState
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.CredentialManagerCallback
import casino.fragments.RealityCheckFragment
import casino.viewholders.JackpotViewHolder
import com.android.volley.NetworkResponse
import com.betano.sportsbook.R
import com.selrinix.casino.ui.uimodels.JackpotPool
import com.selrinix.network.utils.StatusCode
import com.selrinix.sportsbook.selection.model.SelectionModel
import common.helpers.SbCasinoUserHelper
import common.helpers.analytics.betslip.BettingActivityEvent
import common.models.BalanceSeamlessBonusArrayDto
import common.models.PanicButtonProductRequestDto
import common.realitycheck.RealityCheckEvent
import common.realitycheck.RealityCheckPrompt
import gr.valdelor.sportsbook.betcopilot.domain.model.BetCopilotFeedback
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotViewModel
import gr.valdelor.sportsbook.betcopilot.ui.model.BetCopilotUiState
import gr.valdelor.sportsbook.betslip.ui.state.AccaBonusStateHolder
import gr.valdelor.sportsbook.controllers.HomeDtoCallback
import gr.valdelor.sportsbook.controllers.HomeDtoResponseResumer
import gr.valdelor.sportsbook.controllers.RequestService
import gr.valdelor.sportsbook.controllers.SportsbookApiController
import gr.valdelor.sportsbook.controllers.SelfExclusionUpdateCallback
import gr.valdelor.sportsbook.controllers.SelfExclusionUpdateErrorCallback
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.BetslipContext
import gr.valdelor.sportsbook.helpers.deeplinks.JsProject
import gr.valdelor.sportsbook.helpers.deeplinks.JsProjectUpdater
import gr.valdelor.sportsbook.helpers.toasts.ToastInfo
import gr.valdelor.sportsbook.helpers.toasts.ToastPresenter
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import gr.valdelor.sportsbook.models.betslip.BetslipDto
import gr.valdelor.sportsbook.models.betslipBonus.AccaBonusResultModel
import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel
import gr.valdelor.sportsbook.seri.presentation.adapters.campaigns.CampaignsAdapter
import gr.valdelor.sportsbook.viewModels.BetslipBetItem
import gr.valdelor.sportsbook.viewModels.BetslipViewModel
import gr.valdelor.sportsbook.viewModels.LeagueFragmentViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import social.core.presentation.models.posts.PostInfoUiModel
import social.createPost.finalizePost.presentation.FinalizePostState
import social.createPost.finalizePost.presentation.models.PostSettings
import social.feed.presentation.FeedState
import social.followers.FollowersState
import social.followers.presentation.models.FollowersError
import social.redirection.presentation.RedirectionResult
import social.ui.components.common.error.SocialError
import social.ui.components.posts.common.PostAction
import telnoFen.casino.domain.model.TelnoFenBanner
import telnoFen.casino.ui.TelnoFenCasinoState
import telnoFen.casino.ui.TelnoFenCasinoViewModel
import telnoFen.common.domain.model.StakeOfferFooterState
import tournaments.sportsbook.presentation.screens.home.TournamentsHomeActions
import tournaments.sportsbook.presentation.screens.home.TournamentsHomeEffect
import java.util.concurrent.Executor

/**
 * Shared implementation of several single-argument callbacks; [kind] selects which one runs
 * and [first] and [second] hold the values it captured.
 */
class BonusMapper(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any {

    /**
     * Builds the kind-11 instance, which stores the two layouts as `first` and `second` so that
     * invoking it hides both; the `BetslipContext` argument is not stored.
     */
    constructor(betslipContext: BetslipContext, firstLayout: LinearLayout, secondLayout: LinearLayout) :
        this(firstLayout, secondLayout, 11)

    /**
     * The argument is ignored by kinds 3, 11, 13, 15 and 16, which act only on their captured
     * values, so any argument, including null, works for them.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        // Kinds 0, 6, 15, 16, 17 and 20 return a value the caller uses, such as a replacement
        // string or a new state copy; every other branch returns `Unit` after its side effect.
        return when (kind) {
            0 -> {
                // The captured map is keyed by the text of the match's first capture group.
                val localizedClientDescriptions = first as Map<String, *>
                val defaultClientDescription = second
                val matchResult = p1 as MatchResult
                // `groupValues[1]` requires the regex to have at least one capture group, or the
                // lookup throws. If the map has no entry for the key, the captured default is
                // used, and `toString()` on a null default gives "null".
                val description = localizedClientDescriptions[matchResult.groupValues[1]]
                (description ?: defaultClientDescription).toString()
            }
            1 -> {
                // Runs a context-menu item's action and then decides whether the menu session
                // closes.
                val onClick = first as Function0<*>
                val shouldClose = second as Function0<Boolean>?
                val session = p1 as TextContextMenuSession
                onClick()
                // A null `shouldClose` counts as true, so by default the session closes after
                // every click; only a supplier that returns false keeps it open.
                if (shouldClose?.invoke() ?: true) {
                    session.close()
                }
                Unit
            }
            2 -> {
                val executor = first as Executor
                val callback = second as CredentialManagerCallback
                val exception = p1 as GetCredentialException
                // The callback is not called directly but posted to the captured executor, so it
                // runs on whatever thread that executor uses rather than on the caller's thread.
                executor.execute(w(callback, exception, 2))
                Unit
            }
            3 -> {
                val fragment = first as RealityCheckFragment
                val prompt = second as RealityCheckPrompt
                // The prompt is captured at construction and the argument is ignored, so this
                // reports that particular prompt's id as failed.
                fragment.realityCheckViewModel.onEvent(RealityCheckEvent.PromptFailed(prompt.id))
                Unit
            }
            4 -> {
                val holder = first as JackpotViewHolder
                val uiState = second as MutableState<*>
                val jackpotPool = p1 as JackpotPool
                // Slug and section index are read from the mutable state at click time, so the
                // listener gets the current UI state, not the state at construction.
                val slug = (uiState.value as JackpotViewHolder.UiState).slug
                val sectionIndex = (uiState.value as JackpotViewHolder.UiState).sectionIndex
                // The holder's own index is passed as the item position, next to the section index
                // taken from the state.
                holder.jackpotClickListener.onJackpotPoolClicked(
                    jackpotPool.provider,
                    slug,
                    jackpotPool.name,
                    jackpotPool.code,
                    jackpotPool.maxJackpot.value,
                    holder.index,
                    sectionIndex,
                )
                Unit
            }
            5 -> {
                val helper = first as SbCasinoUserHelper
                val onUpdated = second as Runnable?
                val balanceDto = p1 as BalanceSeamlessBonusArrayDto
                // The blocked flag is set and the map rebuilt before any listener runs, so code
                // called from `onBalancesUpdated` and `onUpdated` sees the new values.
                helper.isBlockedForInterAccountTransfers = balanceDto.isUserBlockedforInterAccountTransfers
                val balancesByType = helper.balancesByType
                // Clearing first drops balance types missing from the new response. If two
                // balances share a type, the one later in the list overwrites the earlier.
                balancesByType.clear()
                for (balance in balanceDto.balances) {
                    balancesByType[balance.ty] = balance
                }
                helper.onBalancesUpdated()
                onUpdated?.run()
                Unit
            }
            6 -> {
                val viewModel = first as BetCopilotViewModel
                val feedback = second as BetCopilotFeedback
                val state = p1 as BetCopilotUiState.Content
                // Returns a copy of the content state with the mapped feedback; the other state
                // fields are unchanged.
                state.copy(feedback = viewModel.feedbackUiMapper.map(feedback))
            }
            7 -> {
                val holder = first as AccaBonusStateHolder
                val betslipViewModel = second as BetslipViewModel
                val result = p1 as AccaBonusResultModel
                // The map key is 1 only when the selected bet type is 1; any other type, for
                // example 3, reads the list under key 2.
                val bets = betslipViewModel.betsByType[if (betslipViewModel.selectedBetType() != 1) 2 else 1] as List<*>?
                val betId = (bets?.firstOrNull() as BetslipBetItem?)?.bet?.id
                // With an id, the per-bet map holds exactly that one entry; without one it is
                // emptied, while the overall result below is still stored either way.
                holder.accaBonusByBetId.value = if (betId != null) mapOf(betId to result) else emptyMap()
                holder.accaBonusResult.value = result
                Unit
            }
            8 -> {
                val requestService = first as RequestService
                val request = second as PanicButtonProductRequestDto
                // The argument is the continuation of a suspended caller. The same continuation is
                // handed to both the success and the error callback, so whichever outcome the
                // request reports can reach it; the branch itself returns without waiting.
                val continuation = p1 as CancellableContinuation<*>
                requestService.submitPanicButton(
                    request,
                    SelfExclusionUpdateCallback(continuation),
                    SelfExclusionUpdateErrorCallback(continuation),
                )
                Unit
            }
            9 -> {
                val controller = first as SportsbookApiController
                val path = second as String
                val continuation = p1 as CancellableContinuation<*>
                // A fresh request service is taken from the provider on each call rather than held
                // by this object.
                controller.requestServiceProvider.get().fetchHome(
                    path,
                    2,
                    HomeDtoResponseResumer(continuation),
                    HomeDtoCallback(continuation),
                )
                Unit
            }
            10 -> {
                val betSlip = first as BetSlip
                val onLoaded = second as Runnable?
                val betslipDto = p1 as BetslipDto
                // The optional runnable is passed through unchanged, so the bet slip decides when,
                // or whether, it runs.
                betSlip.onBetslipLoaded(onLoaded, betslipDto)
                Unit
            }
            11 -> {
                val firstLayout: View = first as LinearLayout
                val secondLayout: View = second as LinearLayout
                // `GONE` removes both layouts from the layout pass rather than only hiding them.
                firstLayout.visibility = View.GONE
                secondLayout.visibility = View.GONE
                Unit
            }
            12 -> {
                val updater = first as JsProjectUpdater
                val project = second as JsProject
                val networkResponse = p1 as NetworkResponse
                // A response with the not-modified status skips the store, so the saved timestamp
                // stays as it was.
                if (networkResponse.statusCode == StatusCode.NotModified.code) {
                    // Not modified: nothing is stored, the callback only has to be initialized.
                    updater.invokeCallback
                } else {
                    // A missing header map or a missing `Last-Modified` header stores an empty
                    // string.
                    val lastModified = networkResponse.headers?.get("Last-Modified") ?: ""
                    val sharedPrefsLastModified = project.sharedPrefsLastModified
                    updater.lastModifiedStore.save(lastModified, sharedPrefsLastModified)
                }
                Unit
            }
            13 -> {
                val adapter = first as CampaignsAdapter
                val reward = second as RewardModel
                // Only the reward's id is forwarded; the argument is ignored.
                adapter.onRewardClicked(reward.id)
                Unit
            }
            14 -> {
                val viewModel = first as LeagueFragmentViewModel
                val selection = second as SelectionModel
                // Analytics is logged only when the argument is true; false does nothing.
                if (p1 as Boolean) {
                    val analyticsListener = viewModel.analyticsListener()
                    val eventLabel = BettingActivityEvent.AddToBetSlipEventLabel.ADDTOBETSLIP_COMPETITION_LEAGUE.eventLabel
                    val selectionAnalytics = selection.analytics
                    val eventAnalytics = selectionAnalytics.event
                    val sportName = eventAnalytics.sportName
                    val leagueName = eventAnalytics.leagueName
                    val eventName = eventAnalytics.eventName
                    val marketName = selectionAnalytics.marketName
                    val fragmentName = AnalyticsPageType.LEAGUE_V2.fragmentName
                    val eventId = eventAnalytics.eventId()
                    val leagueIdDto = viewModel.leagueArgs()?.leagueId
                    // Without league arguments the market-tab type stays null. With them, the
                    // selected tab's type is used, and if that tab or its type is null, the parent
                    // tab's type is used instead.
                    val marketTabType = if (leagueIdDto != null) {
                        LeagueFragmentViewModel.selectedMarketTab(leagueIdDto)?.type
                            ?: LeagueFragmentViewModel.selectedParentMarketTab(leagueIdDto)?.type
                    } else {
                        null
                    }
                    val eventDate = eventAnalytics.eventDate
                    val selectionName = selectionAnalytics.selectionName
                    val isLive = selection.isLive()
                    // League arguments are read again here, so a null league id is passed through
                    // to the label helper as is.
                    val leagueIds = LeagueFragmentViewModel.leagueIdsLabel(viewModel.leagueArgs()?.leagueId)
                    analyticsListener.logEvent(
                        BettingActivityEvent.create(
                            eventLabel, sportName, leagueName, eventName, marketName, fragmentName,
                            null, null, null, null, null,
                            eventId, marketTabType, eventDate, selectionName,
                            null, null, null, null, null, null, null,
                            isLive, leagueIds, null, false, null,
                        )
                    )
                }
                Unit
            }
            15 -> {
                val content = first as FinalizePostState.Content
                val settingsRef = second as Ref.ObjectRef<*>
                // The object reference is read when the function is invoked, not when it was
                // built, so the latest value assigned to it becomes the new settings.
                content.copy(settings = settingsRef.element as PostSettings)
            }
            16 -> {
                val content = first as FeedState.Content
                val posts = second as List<Nothing>
                // Only the posts list of the feed is replaced; other feed and content fields are
                // kept.
                content.copy(feed = content.feed.copy(posts = posts))
            }
            17 -> {
                val socialError = first as SocialError
                val followersError = second as FollowersError
                val state = p1 as FollowersState
                // Marks the refresh as finished while storing both errors, so a failed refresh
                // does not leave the list in its refreshing state.
                state.copy(
                    content = state.content.copy(
                        isRefreshing = false,
                        socialError = socialError,
                        followersError = followersError,
                    )
                )
            }
            18 -> {
                val onResult = first as (Boolean) -> Unit
                val context = second as Context
                val result = p1 as RedirectionResult
                // Only a dismissal reports back through `onResult`, with false. A failure shows an
                // error toast instead and does not call `onResult`.
                when (result) {
                    is RedirectionResult.Dismissed -> onResult(false)
                    is RedirectionResult.Failed -> ToastPresenter.show(
                        context,
                        ToastInfo(context.getText(R.string.generic___error).toString(), ToastType.ERROR, 1, 48),
                    )
                }
                Unit
            }
            19 -> {
                val onAction = first as (PostAction) -> Unit
                val post = second as PostInfoUiModel
                val longValue = p1 as Long
                val author = post.author
                // The argument is passed as the second value of the open-details action, next to
                // the post id, origin and author fields.
                onAction(PostAction.OpenPostDetails(post.id, longValue, post.origin, author.userId, author.username))
                Unit
            }
            20 -> {
                val viewModel = first as TelnoFenCasinoViewModel
                val footerState = second as StakeOfferFooterState
                val state = p1 as TelnoFenCasinoState
                // Offer, banner and footer come from the view model's current state, not from the
                // argument, so the returned state keeps the argument's other fields but takes its
                // offer from the view model.
                val offer = (viewModel.currentState() as TelnoFenCasinoState).offer
                val banner = (viewModel.currentState() as TelnoFenCasinoState).offer.banner
                // Only the footer's state is replaced; the banner is rebuilt with its extra
                // content, progress and expanded flag unchanged.
                val footer = (viewModel.currentState() as TelnoFenCasinoState).offer.banner.footer.copy(state = footerState)
                state.copy(
                    offer = offer.copy(
                        banner = TelnoFenBanner(banner.extraContent, banner.progress, footer, banner.isExpanded)
                    )
                )
            }
            else -> {
                // Every kind not matched above, for example 21 or a negative number, lands here
                // and is treated as a tournaments-home effect.
                val actions = first as TournamentsHomeActions
                val context = second as Context
                val effect = p1 as TournamentsHomeEffect
                // Each effect is mapped to one action callback, except `ShowError`, which resolves
                // its message against the captured context and shows it as a toast.
                when (effect) {
                    is TournamentsHomeEffect.NavigateBack -> actions.onBackClick()
                    is TournamentsHomeEffect.OpenHistory -> actions.onHistoryClick()
                    is TournamentsHomeEffect.OpenLeaderboard -> actions.onLeaderboardClick()
                    is TournamentsHomeEffect.OpenTournament -> actions.onTournamentClick(effect.tournamentId)
                    is TournamentsHomeEffect.OpenRules -> actions.onRulesClick()
                    is TournamentsHomeEffect.ShowError ->
                        ToastPresenter.showMessage(context, 12, effect.message.asString(context))
                }
                Unit
            }
        }
    }
}
