/*
 * Packs many unrelated small callbacks into one function object that takes a single argument, so
 * each call site only needs to supply two captured values and a case number. Each call to invoke
 * casts the captures and the argument to the types its case expects, then does that case's work.
 * Some cases start network requests and later resume a coroutine continuation. Others build a
 * copied UI state, draw into a draw scope, create a view or forward an event. The cases share no
 * state with each other; each one reads and writes only what was captured or passed in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package androidx.compose.animation.core

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings

import androidx.compose.material3.SheetState as v8
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.ComposeView

import arch.navigation_actions.NavigationAction

import casino.controllers.CasinoController

import com.android.volley.VolleyError
import com.betano.sportsbook.R
import com.fullstory.FS
import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.network.helpers.serviceurl.QueryParameter
import com.selrinix.network.states.ResultState
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.PageState
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.StorefrontState
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.model.MarketplaceStorefrontFilteredUiModel
import com.selrinix.sportsbook.selection.model.SelectionUiData
import com.selrinix.ui.utils.UiText

import common.activities.MyAccountActivity
import common.controllers.Request2
import common.controllers.bonus.SeriResponseHandler2
import common.controllers.bonus.SeriServerErrorCallback
import common.controllers.bonus.BonusRequestService
import common.helpers.CasinoCallbacks
import common.helpers.ExtraHeader
import common.helpers.ResourceVersionHeaders
import common.helpers.WebThemingStrategy
import common.interfaces.BetSelection
import common.services.responsible_gaming.risk_level.model.Question

import copilot.views.chat.ChatEvent2

import ralmeTec.domain.model.all.DashboardSection
import ralmeTec.ui.DashboardEvent

import gr.valdelor.sportsbook.adapters.BaseSelectionAdapter
import gr.valdelor.sportsbook.controllers.SportsbookApiController
import gr.valdelor.sportsbook.controllers.CashoutStatusResponseListener
import gr.valdelor.sportsbook.controllers.CashoutStatusErrorListener
import gr.valdelor.sportsbook.controllers.BetsErrorContinuation
import gr.valdelor.sportsbook.controllers.BetsContinuation
import gr.valdelor.sportsbook.enums.AdapterViewType
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.toasts.ToastInfo
import gr.valdelor.sportsbook.helpers.toasts.ToastPresenter
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import gr.valdelor.sportsbook.leaguepicker.model.ui.LeaguePickerRegionUiModel
import gr.valdelor.sportsbook.leaguepicker.ui.holder.RegionViewHolder
import gr.valdelor.sportsbook.models.BetsDto
import gr.valdelor.sportsbook.models.CashoutStatusDto
import gr.valdelor.sportsbook.myBets.models.BetUiModel
import gr.valdelor.sportsbook.myBets.ui.BetsFragmentV2
import gr.valdelor.sportsbook.myBets.viewmodel.BetsViewModelV2
import gr.valdelor.sportsbook.preevent.presentation.PreEventListDependencies
import gr.valdelor.sportsbook.preeventpage.pitch.PitchModel
import gr.valdelor.sportsbook.sealedClasses.AdapterPart
import gr.valdelor.sportsbook.ui.widgets.TouchWebView
import gr.valdelor.sportsbook.viewModels.GroupSelectionViewModel

import java.util.regex.Pattern

import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

import loyalty.customviews.common.tooltip.TooltipAnchorPosition
import loyalty.customviews.common.tooltip.TooltipArrowPosition
import loyalty.customviews.common.tooltip.TooltipOptions
import loyalty.customviews.common.tooltip.TooltipTheme
import loyalty.customviews.common.tooltip.TooltipVerticalPosition
import loyalty.customviews.common.tooltip.TooltipWindow
import loyalty.domain.model.TooltipInfo

import social.core.domain.models.reaction.CachedCommentReaction
import social.core.domain.models.reaction.ReactionType
import social.core.presentation.models.reaction.ReactionUiModel
import social.createPost.finalizePost.presentation.FinalizePostState
import social.createPost.finalizePost.presentation.models.FinalizePostUiModel
import social.followers.FollowersState
import social.followers.presentation.FollowersViewModel
import social.followrequests.FollowRequestsState
import social.followrequests.presentation.FollowRequestsViewModel
import social.onboarding.presentation.createAlias.AliasScreenState
import social.profile.presentation.models.RelationshipButtonType
import social.profile.presentation.models.RelationshipButtonUiModel
import social.profileSettings.presentation.actions.deactivation.DeactivationState
import social.singlePost.presentation.SinglePostPageViewModel
import social.singlePost.presentation.SinglePostState
import social.ui.components.common.button.ButtonStyle

/**
 * Single function object that runs one of several small callbacks, chosen by [caseIndex],
 * with [firstCapture] and [secondCapture] as the captured values.
 */
class u1(val firstCapture: Any?, val secondCapture: Any?, val caseIndex: Int) :
    (Any?) -> Any? {
    /**
     * Each branch trusts that the captures and the argument have the types it casts to, so a
     * capture built for one case will throw a ClassCastException if it is run under another case
     * number.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // The case numbers run from 2 to 28. Every other value, including 0, 1 and anything above
        // 28, goes to the else branch, which updates the reactions on a single post's comments.
        return when (caseIndex) {
            2 -> {
                // The captured callback runs only while this v8 state reports that it is not
                // visible, so a call made while it is visible does nothing.
                if (!(firstCapture as v8).isVisible) {
                    (secondCapture as () -> Unit).invoke()
                }
                Unit
            }
            3 -> {
                // The argument is the continuation of a suspended call. The success and error
                // listeners each receive it, so the caller stays suspended until one of them
                // resumes it.
                val controller = firstCapture as CasinoController
                val continuation = p1 as kotlinx.coroutines.CancellableContinuation<Any?>
                controller.serviceControllerFactory.a().getInstantGames(
                    secondCapture as String,
                    CasinoController.InstantGamesSuccessListener(continuation, controller),
                    CasinoController.InstantGamesErrorListener(continuation)
                )
                Unit
            }
            // The argument is the current storefront state and the result is a copy of it. The
            // copy has the captured filter selected and its filtered section reset to Loading
            // under the captured title, so the previous filtered results are not shown while the
            // new ones load.
            4 -> (p1 as StorefrontState).copy(
                selectedFilterId = firstCapture as String,
                filtered = MarketplaceStorefrontFilteredUiModel(
                    selectedFilterTitle = secondCapture as UiText,
                    pageState = PageState.Loading
                )
            )
            5 -> {
                val handler = firstCapture as MyAccountActivity.NavigationHandler
                val action = p1 as NavigationAction
                val activity = handler.outer

                // Any navigation action other than ArticleDetails is ignored and returns Unit.
                if (action is NavigationAction.ArticleDetails) {
                    try {
                        // Any exception from stopping the current load is swallowed, so the
                        // article still opens even if stopLoading fails.
                        activity.webView.stopLoading()
                    } catch (e: Exception) {
                    }

                    activity.openArticle(secondCapture as String, action.articleId, true)
                }
                Unit
            }
            6 -> {
                // The flow is the same as case 3. The request service gets the captured string,
                // and two handlers that will resume the continuation on success or on a server
                // error.
                val continuation = p1 as kotlinx.coroutines.CancellableContinuation<Any?>
                (firstCapture as BonusRequestService).request(
                    secondCapture as String,
                    SeriResponseHandler2(continuation),
                    SeriServerErrorCallback(continuation)
                )
                Unit
            }
            7 -> {
                val analyticsEvent = p1 as CasinoCallbacks
                // The captured string is passed together with two fixed "Betslip" texts. The event
                // label is set only when the second capture is not null, so a null label leaves
                // the event's label untouched.
                analyticsEvent.fillTexts("Betslip", "Betslip", firstCapture as String)

                if (secondCapture != null) {
                    analyticsEvent.setEventLabel(secondCapture as String)
                }
                Unit
            }
            // This stores the answer, an Int taken from the argument, under the id of the captured
            // question. Answering the same question again replaces the earlier value.
            8 -> (firstCapture as androidx.compose.runtime.snapshots.v<String, Int>).set(
                (secondCapture as Question).id,
                p1 as Int
            )
            9 -> {
                val onEvent = firstCapture as (ChatEvent2) -> Unit
                val prompt = secondCapture as androidx.compose.runtime.MutableState<String>
                // Prompts are limited to 150 characters
                val truncated = kotlin.text.s.J(150, p1 as String)
                // The same shortened text is both stored in the state and sent in the event, so
                // the shown field and the event handler never disagree.
                prompt.setValue(truncated)
                onEvent(ChatEvent2.OnPromptChanged(truncated))
                Unit
            }
            // The argument is the index of the tab that was picked. It is sent together with the
            // node id of the captured multi-tab section, so the handler knows which section
            // changed.
            10 -> (firstCapture as (DashboardEvent) -> Unit).invoke(
                DashboardEvent.OnMultiTabSelected(
                    nodeId = (secondCapture as DashboardSection.MultiTabs).nodeId,
                    selectedIndex = p1 as Int
                )
            )
            11 -> {
                val adapter = firstCapture as BaseSelectionAdapter<*, *>
                // Tracking happens only when the argument is true, an analytics mapper is set and
                // that mapper returns a result for the captured selection. This branch always
                // returns null rather than Unit.
                if (p1 as Boolean) {
                    adapter.analyticsMapper?.mapAnalytics(
                        secondCapture as BetSelection
                    )?.let {
                        adapter.commonHelper.track(it)
                    }
                }
                null
            }
            12 -> {
                val controller = firstCapture as SportsbookApiController
                val continuation = p1 as kotlinx.coroutines.CancellableContinuation<ResultState<CashoutStatusDto?>?>
                val apiController = controller.serviceControllerFactory.createComponentController()
                // The captured collection is copied into a new list before it is iterated.
                val parameters = ArrayList(secondCapture as Collection<String>)
                val responseListener = CashoutStatusResponseListener(continuation)
                val errorListener = CashoutStatusErrorListener(continuation)

                // Each entry is a "key=value" pair; anything else is skipped
                val queryParameters = ArrayList<QueryParameter>()
                for (parameter in parameters) {
                    // For example, "id=5" becomes the parameter id=5, while "id", "a=b=c" and
                    // "id=" are dropped. Pattern.split removes trailing empty strings, so "id="
                    // yields one part rather than two.
                    val parts = Pattern.compile("=").split(parameter)
                    if (parts.size == 2) {
                        queryParameters.add(QueryParameter(parts[0], parts[1]))
                    }
                }
                // The URL is built from the sportsbook product type, the cashout status path and
                // whatever query parameters survived the filter.
                val url = apiController.serviceUrlProvider.buildUrl(
                    ProductType.SPORTS_BOOK,
                    "api/bets/cashout/status",
                    queryParameters
                )

                // When the queue reports that the request was not executed, the continuation is
                // resumed right away with an error state. In that case the listeners will not
                // resume it, so the caller is not left waiting.
                if (!apiController.requestQueue.executeRequest(
                    Request2(
                        url,
                        0,
                        CashoutStatusDto::class.java,
                        LinkedHashMap<String, String>(),
                        null,
                        Request2.Options(true, 0L, true, "", false),
                        true,
                        true,
                        Request2.Callbacks(responseListener, errorListener)
                    )
                )) {
                    continuation.resume(
                        ResultState.ErrorState(Exception("Call status is false. Call may not have been successful."))
                    )
                }
                Unit
            }
            13 -> {
                val controller = firstCapture as SportsbookApiController
                // This optional map of header names to values is added on top of the default
                // resource version headers.
                val customerTokenCreationTime = secondCapture as Map<String, String>?
                val continuation = p1 as kotlinx.coroutines.CancellableContinuation<ResultState<BetsDto>>
                val apiController = controller.serviceControllerFactory.createComponentController()
                val betsContinuation = BetsContinuation(continuation)
                val betsErrorContinuation = BetsErrorContinuation(continuation)

                // Open bets are requested with noamount=true as the only query parameter.
                val url = apiController.serviceUrlProvider.buildUrl(
                    ProductType.SPORTS_BOOK,
                    "api/bets/open",
                    listOf(QueryParameter("noamount", true.toString()))
                )

                val headers = LinkedHashMap<String, String>()
                val extraHeaders = ResourceVersionHeaders(ResourceVersionHeaders.defaultHeader)
                // A null or empty map leaves only the default headers. For each entry, the header
                // keyed by its name is replaced, so an entry whose name matches a default header
                // overrides that default.
                if (!customerTokenCreationTime.isNullOrEmpty()) {
                    for ((key, value) in customerTokenCreationTime) {
                        extraHeaders.headers[key] = ExtraHeader(key, value)
                    }
                }
                // The header objects are reduced to plain strings, name to value, and these become
                // the request's header map.
                headers.putAll(extraHeaders.headers.mapValues { it.value.value })

                val request = Request2(
                    url,
                    0,
                    BetsDto::class.java,
                    headers,
                    null,
                    Request2.Options(true, 0L, false, "", false),
                    false,
                    false,
                    Request2.Callbacks(betsContinuation, betsErrorContinuation)
                )
                // The failure handling matches case 12. If the request is refused, the
                // continuation is resumed with an error state at once.
                if (!apiController.requestQueue.executeRequest(request)) {
                    continuation.resume(
                        ResultState.ErrorState(Exception("Call status is false. Call may not have been successful."))
                    )
                }
                Unit
            }
            14 -> {
                val slip = firstCapture as BetSlip

                // The steps run in order. First the error is handled, with the optional captured
                // callback. Then the pending task queue is reset and the progress indicator is
                // hidden. Last, updateState runs, so it sees the queue already cleared.
                slip.handleError(p1 as VolleyError, secondCapture as Function2<Any, VolleyError, Unit>?)
                slip.taskQueue.reset()

                slip.fragment?.setProgressVisible(false)

                slip.updateState()
                Unit
            }
            15 -> {
                val holder = firstCapture as RegionViewHolder
                // Nothing happens if no click handler is set on the holder.
                holder.onRegionClick?.invoke(secondCapture as LeaguePickerRegionUiModel)
                Unit
            }
            16 -> {
                val fragment = firstCapture as BetsFragmentV2
                val composeView = secondCapture as ComposeView
                // The legal footer view is created inside the captured compose view, using the
                // fragment's view factory and the fragment itself. The value returned is whatever
                // createView returns.
                fragment.legalFooterHelper.createView(
                    fragment.viewFactory,
                    composeView,
                    fragment
                )
            }
            // The captured no-argument callback always runs first. Then the Int argument goes to
            // the second callback, and that callback's result is returned.
            17 -> {
                (firstCapture as () -> Unit).invoke()
                (secondCapture as (Int) -> Unit).invoke(
                    p1 as Int
                )
            }
            18 -> {
                val viewModel = firstCapture as BetsViewModelV2
                val hasActiveStreams = secondCapture as Ref.BooleanRef
                // The flag is only ever set to true and never reset here. When this is run over
                // many bets, it ends up true if at least one bet has an active stream.
                if (viewModel.isBetStreamActive(p1 as BetUiModel)) {
                    hasActiveStreams.element = true
                }
                Unit
            }
            19 -> {
                val part = firstCapture as AdapterPart.PlayerPropPart
                val counter = secondCapture as androidx.compose.runtime.MutableIntState
                val index = p1 as Int

                // Only table market parts change their expanded state. Any currently expanded item
                // is collapsed first, so at most one item is expanded. Then the item at the given
                // index is expanded, and an index outside the list throws.
                if (part.viewType == AdapterViewType.TABLE_MARKET_SELECTIONS) {
                    part.findExpandedItem()?.isExpanded = false
                    (part.items as List<GroupSelectionViewModel>)[index].isExpanded = true
                }

                // The counter goes up on every call, including for parts that are not tables,
                // which gives observers of this state a new value each time.
                counter.intValue = counter.intValue + 1
                Unit
            }
            20 -> {
                val preEventListDependencies = firstCapture as PreEventListDependencies
                val groupSelectionsPart = secondCapture as AdapterPart.PlayerPropPart
                val clickedSelection = p1 as SelectionUiData
                // The click is forwarded with the part that owns the table, so the handler knows
                // which group the clicked selection belongs to.
                preEventListDependencies.onTableSelectionClick.invoke(groupSelectionsPart, clickedSelection)
                Unit
            }
            21 -> {
                val pitch = firstCapture as PitchModel
                val renderHtml = secondCapture as (Any?, TouchWebView) -> String

                // The result of this branch is the new web view itself, since apply returns its
                // receiver. It is created from the Context argument, fills the parent's width and
                // wraps its content in height.
                TouchWebView(p1 as Context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    setLayerType(View.LAYER_TYPE_HARDWARE, null)
                    setBackgroundColor(android.graphics.Color.TRANSPARENT)
                    webThemingStrategy = WebThemingStrategy.None
                    // JavaScript and DOM storage are turned on and the cache is bypassed, so each
                    // load fetches fresh content.
                    settings.apply {
                        javaScriptEnabled = true
                        domStorageEnabled = true
                        cacheMode = WebSettings.LOAD_NO_CACHE
                    }
                    val baseUrl = pitch.baseUrl
                    // The HTML is produced only after the view is fully configured, and the
                    // renderer receives the view itself along with the pitch content.
                    val html = renderHtml(pitch.content, this)
                    FS.trackWebView(this)
                    // The pitch base URL is used both to resolve relative links and as the history
                    // URL for the loaded page.
                    loadDataWithBaseURL(
                        baseUrl,
                        html,
                        "text/html",
                        "utf-8",
                        pitch.baseUrl
                    )
                }
            }
            22 -> {
                val tooltipInfo = firstCapture as TooltipInfo
                val onTooltipShown = secondCapture as () -> Unit
                val anchorView = p1 as View
                // The tooltip is shown below the argument view, centred toward the anchor's end,
                // with a centred arrow and the Alt theme. The captured callback runs only after
                // showTooltip returns.
                TooltipWindow(
                    anchorView,
                    tooltipInfo,
                    TooltipOptions(
                        verticalPosition = TooltipVerticalPosition.BELOW_ANCHOR,
                        anchorPosition = TooltipAnchorPosition.CenterToAnchorEnd.INSTANCE,
                        arrowPosition = TooltipArrowPosition.CENTER,
                        tooltipTheme = TooltipTheme.Alt
                    )
                ).showTooltip()
                onTooltipShown.invoke()
                Unit
            }
            23 -> {
                val borderColors = firstCapture as List<androidx.compose.ui.graphics.Color>
                val borderGradient = secondCapture as List<androidx.compose.ui.graphics.Color>
                val scope = p1 as DrawScope

                // First the whole area is filled with a horizontal gradient of the first colour
                // list, at 0.6 alpha.
                scope.drawRect(
                    androidx.compose.ui.graphics.Brush.horizontalGradient(borderColors),
                    alpha = 0.6f
                )

                // The second gradient spans the full height of the drawing area
                scope.drawRect(
                    androidx.compose.ui.graphics.Brush.verticalGradient(
                        borderGradient,
                        0.0f,
                        scope.size.height
                    ),
                    blendMode = androidx.compose.ui.graphics.BlendMode.DstIn
                )
                Unit
            }
            // The argument is ignored. The result is the captured selected-user state with its UI
            // model swapped for the captured one.
            24 -> (firstCapture as FinalizePostState.SelectedUserActivity).copy(
                finalizePostUiModel = secondCapture as FinalizePostUiModel
            )
            25 -> {
                val viewModel = firstCapture as FollowersViewModel
                val followers = secondCapture as List<Nothing>
                val currentState = p1 as FollowersState
                // The tab model is copied from the view model's own current state, not from the
                // argument. The argument supplies everything else in the returned state.
                val updatedTabModel = (viewModel.getState() as FollowersState).followersTabUiModel.copy(
                    followers = followers
                )
                currentState.copy(
                    followersTabUiModel = updatedTabModel
                )
            }
            26 -> {
                val newRequests = firstCapture as List<Nothing>
                val viewModel = secondCapture as FollowRequestsViewModel
                val currentUiState = p1 as FollowRequestsState
                // A full page means there may be more to load. For example, with a page size of
                // 20, receiving 20 requests gives true and receiving 19 gives false.
                val hasNextPage = newRequests.size >= viewModel.pageSize
                // The new requests replace the list, hasNextPage is set, and the remaining two
                // positional fields are set to false and null.
                currentUiState.copy(newRequests, hasNextPage, false, null)
            }
            27 -> {
                val alias = firstCapture as String
                val errors = secondCapture as List<Nothing>
                val state = p1 as AliasScreenState
                // The errors are always stored. The captured alias is recorded as validated only
                // when the error list is empty.
                state.copy(
                    aliasValidationErrors = errors,
                    validatedAlias = if (errors.isNotEmpty()) {
                        // Clear the validated alias if there are errors.
                        null
                    } else {
                        alias
                    }
                )
            }
            28 -> {
                val context = firstCapture as Context
                val onDeactivationSuccess = secondCapture as () -> Unit

                // Both outcomes show a toast. Only a successful deactivation also runs the
                // captured success callback, and it runs after the toast has been shown.
                when (p1 as DeactivationState) {
                    is DeactivationState.ShowError -> {
                        ToastPresenter.show(
                            context,
                            ToastInfo(
                                context.getText(R.string.generic___error).toString(),
                                ToastType.ERROR,
                                1,
                                48
                            )
                        )
                    }
                    DeactivationState.Deactivated -> {
                        ToastPresenter.show(
                            context,
                            ToastInfo(
                                context.getString(R.string.social___profile_deactivate_success),
                                ToastType.SUCCESS,
                                1,
                                48
                            )
                        )
                        onDeactivationSuccess.invoke()
                    }
                }
                Unit
            }
            else -> {
                val viewModel = firstCapture as SinglePostPageViewModel
                val updatedReactionPayload = secondCapture as CachedCommentReaction?
                val currentState = p1 as SinglePostState

                // Any state other than SinglePostContent is returned unchanged.
                val content = currentState as? SinglePostState.SinglePostContent
                if (content != null) {
                    val commentsUiHelper = viewModel.commentsUiHelper
                    val updatedComments = content.comments.map { comment ->
                        val isReactedComment = updatedReactionPayload != null &&
                            comment.id == updatedReactionPayload.commentId
                        val reaction = updatedReactionPayload?.reaction
                        if (isReactedComment && reaction != null) {
                            val numberFormatter = commentsUiHelper.numberFormatter
                            when (reaction) {
                                ReactionType.NONE -> {
                                    // Removing a reaction lowers the count but never below zero.
                                    // For example, a count of 3 becomes 2, and a count of 0 stays
                                    // 0.
                                    val count = (comment.reactionsCount - 1).coerceAtLeast(0)
                                    comment.copy(
                                        reaction = null,
                                        reactionsCountText = numberFormatter.format(count),
                                        reactionsCount = count
                                    )
                                }
                                ReactionType.LIKE -> {
                                    // Adding a like raises the count by one, for example from 4 to
                                    // 5. The new reaction uses -1 as its id, the comment's own
                                    // author and user level, and an unknown relationship button.
                                    val count = comment.reactionsCount + 1
                                    comment.copy(
                                        reaction = ReactionUiModel(
                                            -1L,
                                            ReactionType.LIKE,
                                            comment.author,
                                            RelationshipButtonUiModel(
                                                RelationshipButtonType.UNKNOWN,
                                                ButtonStyle.Default
                                            ),
                                            comment.userLevel
                                        ),
                                        reactionsCountText = numberFormatter.format(count),
                                        reactionsCount = count
                                    )
                                }
                            }
                        } else {
                            comment
                        }
                    }
                    // Only the comment list is replaced. Every other field of the content state is
                    // carried over unchanged.
                    content.copy(comments = updatedComments)
                } else {
                    currentState
                }
            }
        }
    }
}
