/*
 * Implements one Function1 whose invoke picks a body by the kind field and reads its two captured
 * values from first and second, casting each to what that body needs. The bodies serve unrelated
 * screens. Some are click handlers that pass a captured model to a stored callback, and some fill
 * analytics builders. Others are state reducers that return a new UI state, and one sends a casino
 * games request. The rest handle a geolocation response or build a video pager view. Each kind
 * must be paired with matching first, second and argument types, because no cast is checked until
 * invoke runs.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.contentDescription
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.viewpager2.widget.ViewPager2
import casino.adapters.CasinoTopWinnersAdapter
import casino.controllers.CasinoController
import casino.controllers.GameCallback
import casino.controllers.GameContinuation
import casino.fragments.ShareTopWinItemBottomSheetFragment
import casino.presenters.UnifiedCasinoTournamentHomepagePresenter
import casino.viewholders.TopWinnersViewHolder
import com.android.volley.VolleyError
import com.betano.sportsbook.R
import com.fullstory.FS
import com.google.android.material.color.MaterialColors
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.raltefen.kds.ui.models.KdsSpinnerUiModel
import com.selrinix.android_utils.dpToPx
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.TimestampedView
import com.selrinix.casino.model.TopWin
import com.selrinix.casino.network.model.GameDto
import com.selrinix.logging.AppLogger
import com.selrinix.logging.targets.LoggerType
import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.network.helpers.serviceurl.QueryParameter
import com.selrinix.notificationcenter.core.analytics.models.NotificationCenterAnalyticsContext
import com.selrinix.notificationcenter.core.analytics.models.PreferenceToggleEventData
import com.selrinix.sportsbook.selection.model.SelectionUiData
import common.controllers.Request2 as ApiRequest
import common.geo.GeolocationManager
import common.geo.GeolocationRetriesResetTask
import common.geo.GeolocationTimeoutTask
import common.helpers.CasinoCallbacks
import common.models.geo.GeoLocationDecryptedResponseDto
import common.models.geo.GeolocationBehaviorConfigDto
import common.models.geo.getErrorList
import common.views.video.WatchNBetAdapter
import copilot.views.chat.ChatState
import copilot.views.chat.ViewActionFunction
import copilot.views.components.ItemKeyNull
import copilot.views.components.LazyItemContent
import copilot.views.components.PagerItem
import copilot.views.components.TopWinnersComposables
import gr.valdelor.sportsbook.acca.presentation.model.AccaSelectionUIModel
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotUiState
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotViewModel
import gr.valdelor.sportsbook.betcopilot.ui.FeedbackPanelTopChip
import gr.valdelor.sportsbook.helpers.toasts.ToastPresenter
import gr.valdelor.sportsbook.leaguepicker.model.ui.FavoriteLeagueUiModel
import gr.valdelor.sportsbook.leaguepicker.ui.holder.FavoriteLeagueViewHolder
import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel
import gr.valdelor.sportsbook.seri.presentation.adapters.campaigns.GetRewardsInfoViewHolder
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import social.core.presentation.models.common.appBar.AppBarItem
import social.core.presentation.models.posts.PostUiModel
import social.createPost.finalizePost.presentation.FinalizePostState
import social.createPost.finalizePost.presentation.FinalizePostViewModel
import social.createPost.finalizePost.presentation.models.FinalizePostUiModel
import social.host.SocialHostEvent
import social.host.SocialHostState
import social.ui.components.posts.common.PostsEvent
import streamPlayer.presentation.components.widgets.ViewPagerSelectionListener
import tournaments.casino.presentation.screens.home.CasinoTournamentsHomeActions
import tournaments.casino.presentation.screens.home.CasinoTournamentsHomeEvent
import trivia.presentation.TriviaGameState
import trivia.presentation.TriviaGameViewModel
import trivia.presentation.ViewState
import trivia.presentation.models.TriviaPostGameUIModel
import unnamed.UtilityHelpers

// Merged lambda: [kind] selects which captured body runs.
class g2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Handler bodies return Unit, reducers return a new state object, kind 13 returns a Boolean
     * and kind 26 returns a View. An argument of the wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        4 -> {
            val holder = first as CasinoTopWinnersAdapter.TopWinnerViewHolder
            val adapter = second as CasinoTopWinnersAdapter
            val item = p1 as View
            val topWiner = holder.topWinner
            // Clicks that arrive after the holder has lost its bound top winner are dropped, since
            // topWinner may be null.
            topWiner?.let { topWiner ->
                val gameWin = topWiner.game
                // The holder's current adapter position and the clicked view are written onto the
                // game model before the click is forwarded, so the listener receives a game that
                // already carries both.
                gameWin.setIndexInList(holder.absoluteAdapterPosition)
                gameWin.cachedFeedState = TimestampedView(item)
                val topWinnerViewHolder = adapter.adapterListener
                val recyclerViewHolder = topWinnerViewHolder.list
                // The outer list holder must be a TopWinnersViewHolder, or this cast throws. Its
                // position and boundPosition are passed so the listener knows which row of the
                // outer list held the clicked item.
                val topWinnersHolder = recyclerViewHolder as TopWinnersViewHolder
                topWinnersHolder.listener.onGameClicked(
                    gameWin,
                    topWinnersHolder.absoluteAdapterPosition,
                    topWinnersHolder.boundPosition
                )
            }
            Unit
        }
        5 -> {
            val controller = first as CasinoController
            val gameIds = second as ArrayList<CasinoGameViewModel>
            // The argument is a suspending caller's continuation. The success listener and the
            // error listener built below each wrap it, so the caller stays suspended until the
            // request finishes.
            val continuation = p1 as kotlinx.coroutines.CancellableContinuation<Any?>
            val gamesService = controller.serviceControllerFactory.create()
            val callback = GameCallback(continuation)
            val listener = GameContinuation(continuation)
            val urlBuilder = gamesService.urlBuilder
            val type = ProductType.CASINO
            val queryParameters = ArrayList<QueryParameter>()
            // Each game adds a gid and tid pair in list order. A tableId of -1 still adds tid with
            // an empty value, which keeps the pairs aligned. For example, games g1 on table 3 and
            // g2 on table -1 give gid=g1, tid=3, gid=g2, tid= with no value. An empty list adds no
            // parameters.
            if (!gameIds.isEmpty()) {
                for (model in gameIds) {
                    queryParameters.add(QueryParameter("gid", model.gameId))
                    val tableId = if (model.tableId != -1) model.tableId.toString() else ""
                    queryParameters.add(QueryParameter("tid", tableId))
                }
            }
            val url = urlBuilder.buildUrl(type, "api/games/playSomething", queryParameters)
            val requestQueue = gamesService.requestQueue
            val headers = LinkedHashMap<String, String>()
            val options = ApiRequest.Options(true, 0L, false, "", false)
            val listeners = ApiRequest.Listeners(callback, listener)
            // The request is only queued, so this branch returns at once. The parsed GameDto or
            // the error reaches the continuation through GameCallback and GameContinuation.
            requestQueue.enqueue(ApiRequest(url, 0, GameDto::class.java, headers, null, options, false, false, listeners))
            Unit
        }
        6 -> {
            val bottomSheetFragment = first as ShareTopWinItemBottomSheetFragment
            val topWin = second as TopWin
            val viewModel = bottomSheetFragment.viewModel
            // If the fragment has no view model, the share is skipped without notice. Otherwise
            // only the game id of the top win is passed on.
            viewModel?.shareGame(topWin.game.gameId)
            Unit
        }
        7 -> {
            val presenter = first as UnifiedCasinoTournamentHomepagePresenter
            val tournamentId = second as String
            val error = p1 as VolleyError?
            presenter.view.apply {
                hideLoading()
                showJoinError()
            }
            // A null error still logs, and the message then ends with the text null.
            AppLogger.log(4, "Error", "User could not join tournament (id = $tournamentId): ${error?.toString()}")
            Unit
        }
        8 -> {
            val spinner = first as KdsSpinnerUiModel
            val loadingText = second as String?
            val sem = p1 as SemanticsPropertyReceiver
            // Decorative spinners get no semantics at all. Other spinners are marked as an
            // indeterminate progress bar, and they take the loading text as their description only
            // when that text is not null.
            if (!spinner.isDecorative) {
                sem.progressBarRangeInfo = androidx.compose.ui.semantics.ProgressBarRangeInfo.Indeterminate
                loadingText?.let {
                    sem.contentDescription = it
                }
            }
            Unit
        }
        9 -> {
            val manager = first as GeolocationManager
            val dataStoreHelper = manager.dataStoreHelper
            val config = second as GeolocationBehaviorConfigDto?
            val data = p1 as GeoLocationDecryptedResponseDto?
            if (data != null) {
                // When the provider has changed, the current activity is asked to retry and the
                // composed UI is refreshed. The retry counting, timers, dialogs and correlation id
                // reporting below are all skipped in that case.
                if (data.providerChanged == true) {
                    val currentActivity = manager.appProperties.currentActivity
                    currentActivity?.onRetry()
                    manager.postComposeUpdate()
                } else {
                    // A missing checkPassed counts as a failed check, so dismissed becomes false.
                    manager.dismissed = data.checkPassed ?: false
                    // Retries are counted only for failed checks in Manual mode while the manager
                    // is not suppressed. The incremented count is stored before the threshold
                    // test.
                    if (!manager.dismissed && manager.retryMode == "Manual" && !manager.isSuppressed) {
                        dataStoreHelper.addPreference(++manager.retryCount, "Geolocation.Retries")
                        val maxRetriesPerSession = config?.maxRetriesPerSession ?: 0
                        // The reset period starts only while none is set (-1) and when the count
                        // reaches one below the session maximum. For example, with
                        // maxRetriesPerSession 3 and recheckPeriod 60, the second counted retry
                        // sets the period end to now plus 60000 ms and stores it.
                        if (manager.retryPeriod == -1L && manager.retryCount == maxRetriesPerSession - 1) {
                            val recheckPeriod = config?.recheckPeriod ?: 0
                            manager.retryPeriod = System.currentTimeMillis() + (recheckPeriod * 1000)
                            dataStoreHelper.addPreference(manager.retryPeriod, "Geolocation.Retries.Period")
                            // A separate Timer runs GeolocationRetriesResetTask once after
                            // getRetryDelay. The timer is cancelled in finally, so its thread ends
                            // even if the task throws.
                            val retryTimer = Timer()
                            retryTimer.schedule(object : TimerTask() {
                                override fun run() {
                                    try {
                                        GeolocationRetriesResetTask(manager).run()
                                    } finally {
                                        retryTimer.cancel()
                                    }
                                }
                            }, manager.getRetryDelay())
                        }
                    }
                    // Any pending action timer is cancelled for every response that reaches this
                    // point, before a new timeout may be scheduled below.
                    manager.cancelActionTimer()
                    if (data.checkPassed == true) {
                        try {
                            // Absent times are passed to parseDate as empty strings. If either
                            // parse returns null, nothing is scheduled. Any exception from parsing
                            // or scheduling is logged and not rethrown.
                            val parseDate = manager.parseDate(data.recheckMinTime ?: "")
                            val serverUtcDate = manager.parseDate(data.srvtm ?: "")
                            if (parseDate != null && serverUtcDate != null) {
                                // The delay is the recheck time minus the server time, so the
                                // device clock does not enter into it. For example, a recheck at
                                // 1,300,000 ms and a server time of 1,000,000 ms give a 300,000 ms
                                // delay. A negative gap schedules nothing.
                                val delay1 = parseDate.getTime() - serverUtcDate.getTime()
                                if (delay1 >= 0L) {
                                    val realDelay = parseDate.getTime() - serverUtcDate.getTime()
                                    val delay2 = if (realDelay < 0L) 0L else realDelay
                                    // actionStartTime keeps the recheck instant. The shared
                                    // actionTimer is created only when absent and is reused for
                                    // later timeouts.
                                    manager.actionStartTime = parseDate.getTime()
                                    if (manager.actionTimer == null) {
                                        manager.actionTimer = Timer()
                                    }
                                    val timer = manager.actionTimer
                                    timer?.schedule(GeolocationTimeoutTask(manager), delay2)
                                }
                            }
                        } catch (e: Exception) {
                            AppLogger.logException(e, LoggerType.CONSOLE)
                        }
                    }
                    // A failed check shows an error dialog only while a retry is in progress or a
                    // dialog is pending. Otherwise it just refreshes the composed UI. A passed
                    // check refreshes the activity instead. Each of these three paths then reports
                    // the correlation id.
                    if (!manager.dismissed) {
                        if (manager.retryInProgress || manager.pendingDialog != null) {
                            val retryMode = manager.retryMode
                            // Login mode uses the precheck title, and every other mode uses the
                            // cannot-verify title.
                            val errorTitle =
                                if (retryMode == "Login") {
                                    manager.resourceProvider.getString(R.string.velvetec_precheck___title)
                                } else {
                                    manager.resourceProvider.getString(R.string.velvetec___cannot_verify_location)
                                }
                            val errorMessages =
                                manager.ensureErrorMessages(data.getErrorList())
                            // A missing userOutOfBoundary is treated as out of location, and a
                            // missing region code is passed as an empty string.
                            manager.showErrorDialog(
                                config,
                                title = errorTitle,
                                message = errorMessages,
                                errorDetails = data.getErrorList(),
                                positive = false,
                                isOutOfLocation = data.userOutOfBoundary ?: true,
                                regionCode = data.regionCode ?: ""
                            )
                            manager.onCorrelationIdReceived(data.correlationId)
                        } else {
                            manager.postComposeUpdate()
                            manager.onCorrelationIdReceived(data.correlationId)
                        }
                    } else {
                        manager.postActivityUpdate()
                        manager.onCorrelationIdReceived(data.correlationId)
                    }
                }
            }
            Unit
        }
        10 -> {
            val eventName = first as String
            val participantName = second as String?
            val analyticsEventBuilder = p1 as CasinoCallbacks
            // The builder gets the My Bets category and the captured event name. The label is set
            // only when a participant name was captured.
            analyticsEventBuilder.fill("MyBets", "My Bets", eventName)
            participantName?.let {
                analyticsEventBuilder.setEventLabel(it)
            }
            Unit
        }
        11 -> {
            val chatState = first as ChatState
            val handleToolClick = second as Function1<ViewActionFunction, Unit>
            val lazyListScope = p1 as LazyListScope
            // One header item with no key is emitted before any message.
            val headerContent = TopWinnersComposables.content
            lazyListScope.item(key = null, contentType = null, content = headerContent as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit)
            // The messages are reversed, so the last stored message becomes item 0. The keys,
            // content types and item content all read this same reversed copy, which keeps their
            // indexes aligned.
            val reversedChatMessages = chatState.messages.reversed()
            val keySelector = androidx.compose.foundation.pager.b_2(7)
            lazyListScope.items(
                count = reversedChatMessages.size,
                key = PagerItem(keySelector, reversedChatMessages),
                contentType = ItemKeyNull(reversedChatMessages),
                itemContent = composableLambdaInstance(
                    2039820996,
                    true,
                    LazyItemContent(reversedChatMessages, chatState, handleToolClick)
                ) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit
            )
            Unit
        }
        12 -> {
            val `$matchInfo` = first as BetCopilotViewModel
            val `$feedbackPanelTopChips` = second as List<FeedbackPanelTopChip>
            val currentState = p1 as BetCopilotUiState
            // The reducer keeps the current state field and puts in the captured top chips. It
            // rebuilds the attached events from the view model each time it runs.
            val `$events` = currentState.state
            val attachedEvents = `$matchInfo`.buildPresetItems()
            BetCopilotUiState(
                state = `$events`,
                feedbackPanelTopChips = `$feedbackPanelTopChips`,
                attachedEvents = attachedEvents
            )
        }
        13 -> {
            val `$rollbackLanguagesIsoCode` = first as HashSet<String>
            val `$languageMessageListByIsoCode` = second as Map<String, *>
            val languagesIsoCode = p1 as String
            // A language code passes only when it is both in the rollback set and a key of the
            // message map. For example, with rollback {en, de} and messages for {en, fr}, only en
            // passes.
            languagesIsoCode in `$rollbackLanguagesIsoCode` &&
                languagesIsoCode in `$languageMessageListByIsoCode`
        }
        14 -> {
            val favoriteLeagueViewHolder = first as FavoriteLeagueViewHolder
            val favoriteLeagueUiModel = second as FavoriteLeagueUiModel
            // The league model captured with this holder goes to the holder's selection callback.
            favoriteLeagueViewHolder.onSelectFavoriteLeagueCallback.invoke(favoriteLeagueUiModel)
            Unit
        }
        15 -> {
            val onValueChanged = first as Function1<String, Unit>
            val text = second as androidx.compose.runtime.MutableState<*>
            val nextString = p1 as String
            // Input with any character other than an ASCII letter or digit is rejected whole.
            // Neither the state nor the callback changes, so the field keeps its previous text.
            // Accepted text is upper-cased with the default locale, so ab12 becomes AB12. Empty
            // input also matches the pattern.
            val str = if (Regex("[a-zA-Z0-9]*").matches(nextString)) nextString else null
            val it = str?.uppercase(Locale.getDefault())
            if (it != null) {
                // The state is updated before the callback runs, so the callback sees the new text
                // already in place.
                text.setValue(it)
                onValueChanged.invoke(it)
            }
            Unit
        }
        16 -> {
            val viewHolder = first as GetRewardsInfoViewHolder
            val rewardModel = second as RewardModel
            // Only the captured reward's tooltip info is passed to the holder's click callback.
            viewHolder.rewardOnClick.invoke(rewardModel.toolTipInfo)
            Unit
        }
        17 -> {
            val onParamUpdated = first as Function1<AccaSelectionUIModel, Unit>
            val accaUIModel = second as AccaSelectionUIModel
            p1 as SelectionUiData
            // The argument must be SelectionUiData, or the cast above throws. The callback
            // receives the captured model, not the argument.
            onParamUpdated.invoke(accaUIModel)
            Unit
        }
        20 -> {
            val toggle = first as PreferenceToggleEventData
            val context = second as NotificationCenterAnalyticsContext
            val p = p1 as CasinoCallbacks
            // Category, action and screen name are fixed values, while the label and properties
            // come from the toggle and the context. OnOff is ON when the toggle is enabled and OFF
            // otherwise.
            p.fill("NotificationCenter", "NotificationCenter", "Notifications Settings Toggle")
            p.setEventLabel(toggle.toggleId)
            p.setCustomProperty("itemPosition", toggle.toggleArea)
            p.setCustomProperty("vertical", context.vertical)
            p.setCustomProperty("OnOff", if (toggle.toggleEnabled) "ON" else "OFF")
            p.setScreenName("Settings Page")
            Unit
        }
        21 -> {
            val finalizePostUiModel = first as FinalizePostUiModel
            val viewModel = second as FinalizePostViewModel
            // The result is a new selected-activity state for the captured model, with the view
            // model's post type and published set to false.
            FinalizePostState.SelectedUserActivity(
                activity = finalizePostUiModel,
                postType = viewModel.params.postType,
                published = false
            )
        }
        22 -> {
            val `$state` = first as SocialHostState
            val onEvent = second as Function1<SocialHostEvent, Unit>
            val it = p1 as AppBarItem
            // Profile items become an avatar click and icon items become an app bar click, both
            // tagged with the current page. Any other item type throws
            // NoWhenBranchMatchedException.
            val socialHostEvent =
                if (it is AppBarItem.ProfileItem) {
                    SocialHostEvent.OnAvatarClick(`$state`.currentPage)
                } else if (it is AppBarItem.IconItem) {
                    SocialHostEvent.OnAppBarItemClick(it, `$state`.currentPage)
                } else {
                    throw NoWhenBranchMatchedException()
                }
            onEvent.invoke(socialHostEvent)
            Unit
        }
        23 -> {
            val setState = first as Function1<Boolean, Unit>
            val refresh = second as Function0<Unit>
            p1 as Throwable?
            setState.invoke(true)
            refresh.invoke()
            Unit
        }
        24 -> {
            val onEvent = first as Function1<PostsEvent, Unit>
            val post = second as PostUiModel
            val clickedPosition = p1 as Long
            // The drawer event copies actor, admin flag, event, reason and sport from the post
            // configuration, and it takes the position from the argument.
            onEvent.invoke(
                PostsEvent.OpenPostDrawer(
                    actor = post.configuration.actor,
                    position = clickedPosition,
                    isAdmin = post.configuration.isAdmin,
                    event = post.configuration.event,
                    reason = post.configuration.reason,
                    sport = post.configuration.sport
                )
            )
            Unit
        }
        25 -> {
            val `$eventHandler` = first as Function1<Any?, Unit>
            val `$gameData` = second as List<*>
            val index = p1 as Int
            // The index must fall within the captured list, or the lookup throws
            // IndexOutOfBoundsException.
            `$eventHandler`.invoke(`$gameData`[index])
            Unit
        }
        26 -> {
            val onAction = first as ViewActionFunction
            val adapter = second as WatchNBetAdapter
            val context = p1 as Context
            // The root holds secondContainer first, then a vertical column with the padded video
            // row, the pager and the tab strip, so the column is drawn over secondContainer.
            // Clicks on the root go to onAction.
            val watchNBetLayout = RelativeLayout(context)
            watchNBetLayout.setOnClickListener(androidx.media3.ui.c(onAction, 9))
            watchNBetLayout.setLayoutParams(ViewGroup.LayoutParams(-1, -1))
            val secondContainer = LinearLayout(context)
            secondContainer.setLayoutParams(ViewGroup.LayoutParams(-1, -1))
            watchNBetLayout.addView(secondContainer)
            val layoutContainer = LinearLayout(context)
            layoutContainer.setOrientation(1)
            layoutContainer.setLayoutParams(ViewGroup.LayoutParams(-1, -1))
            val firstContainer = FrameLayout(context)
            firstContainer.setLayoutParams(ViewGroup.LayoutParams(-2, -2))
            val videoContainer = LinearLayout(context)
            videoContainer.setGravity(80)
            // A zero height with weight 1 lets the video row take whatever height the pager and
            // the tab strip leave.
            val layoutParams = LinearLayout.LayoutParams(-1, 0)
            layoutParams.weight = 1f
            // The padding values are converted from dp to pixels for the given context.
            videoContainer.setPadding(
                dpToPx(96, context),
                dpToPx(8, context),
                dpToPx(96, context),
                dpToPx(8, context)
            )
            videoContainer.setLayoutParams(layoutParams)
            videoContainer.addView(firstContainer)
            layoutContainer.addView(videoContainer)
            val viewPager = ViewPager2(context)
            viewPager.setLayoutParams(ViewGroup.LayoutParams(-1, -2))
            val tabLayout = TabLayout(context)
            tabLayout.setLayoutParams(ViewGroup.LayoutParams(-1, dpToPx(20, context)))
            tabLayout.setSelectedTabIndicatorColor(
                MaterialColors.getColor(tabLayout, R.attr.fgGrayEmphasis)
            )
            // With a zero indicator height no indicator line is drawn, and the per-tab background
            // selector set below shows the selection instead.
            tabLayout.setSelectedTabIndicatorHeight(0)
            tabLayout.setTabGravity(1)
            // The adapter keeps only weak references to both containers, so it does not keep those
            // views in memory once they are otherwise dropped.
            adapter.firstContainer = WeakReference(firstContainer)
            adapter.secondContainer = WeakReference(secondContainer)
            viewPager.setAdapter(adapter)
            // The mediator is attached after the adapter is set, because attach needs an adapter
            // to create the tabs from its pages.
            TabLayoutMediator(tabLayout, viewPager, UtilityHelpers(28)).attach()
            viewPager.f(ViewPagerSelectionListener(adapter))
            // Backgrounds are applied after attach, so only the tabs that exist at this moment get
            // the selector.
            for (i in 0 until tabLayout.tabCount) {
                tabLayout.getTabAt(i)?.view?.setBackground(
                    FS.Resources_getDrawable(context, R.drawable.watch_n_bet_tab_indicator_selector)
                )
            }
            // The pager is added before the tab strip, which places the tabs below it in the
            // column.
            layoutContainer.addView(viewPager)
            layoutContainer.addView(tabLayout)
            watchNBetLayout.addView(layoutContainer)
            watchNBetLayout
        }
        27 -> {
            val events = first as CasinoTournamentsHomeActions
            val context = second as Context
            val it = p1 as CasinoTournamentsHomeEvent
            // Each navigation event calls its matching action callback. ShowToast resolves its
            // text with the captured context and shows it as an error toast. Any other event type
            // throws NoWhenBranchMatchedException.
            if (it is CasinoTournamentsHomeEvent.Close) {
                events.onClose.invoke()
            } else if (it is CasinoTournamentsHomeEvent.NavigateBack) {
                events.onNavigateBack.invoke()
            } else if (it is CasinoTournamentsHomeEvent.NavigateToLogin) {
                events.onLogin.invoke()
            } else if (it is CasinoTournamentsHomeEvent.NavigateToTournamentDetails) {
                events.onNavigateToTournamentDetails.invoke(it.tournamentId)
            } else if (it is CasinoTournamentsHomeEvent.NavigateToHowToPlay) {
                events.onNavigateToHowToPlay.invoke()
            } else if (it is CasinoTournamentsHomeEvent.ShowToast) {
                ToastPresenter.showError(context, 12, it.uiText.asString(context))
            } else {
                throw NoWhenBranchMatchedException()
            }
            Unit
        }
        28 -> {
            val screen = first as TriviaPostGameUIModel
            val count = second as String
            val currentState = p1 as TriviaGameState
            // The state moves to the post-game screen, with the users count applied to the
            // captured model, and any dialog is cleared. All other fields are kept by copy.
            currentState.copy(
                screen = ViewState.PostGame(
                    TriviaPostGameUIModel.withUsersCount(screen, count)
                ),
                dialog = null
            )
        }
        else -> {
            // Any kind without a branch above, such as 18 or 19, lands here. The captured
            // transform is applied to the view model's current state, and its result is returned.
            val s = first as Function1<TriviaGameState, TriviaGameState>
            val viewModel = second as TriviaGameViewModel
            val state = p1 as TriviaGameState
            s.invoke(viewModel.getState())
        }
    }
}
