/*
 * Routes one invoke call to many unrelated callbacks across the app. The integer a picks a branch,
 * b is cast to the object that branch expects, and the incoming value is cast to that branch's
 * argument type. Branches forward events to view models, fragments, activities and view holders,
 * build view models through factories, issue a casino session request, filter cookies and update a
 * glass layer's measured bounds. No state is kept in this class between calls. A mismatch between
 * a and the runtime types of b or value surfaces as a ClassCastException at the cast.
 */
package androidx.compose.foundation.lazy

import BranoLio.ui.models.LogHelper
import BranoLio.ui.models.SharedOutlines
import ag.obraria.virtualstadium.datasdk.services.ActionInvoker
import android.webkit.WebSettings
import androidx.compose.foundation.text.c1
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import arch.navigation_actions.NavigationAction
import arena.presentation.components.player.PlayerLayerAnimation
import evdeNex.ui.EvdeNexAction
import casino.activities.CasinoActivity
import casino.adapters.CasinoGamesAdapter
import casino.controllers.CasinoSessionController
import casino.fragments.EvdeNexFragment
import casino.fragments.CasinoFiltersV2Fragment
import casino.fragments.CasinoMissionDetailsFragment
import casino.fragments.CasinoProviderFragment
import casino.fragments.CasinoTopWinsFragment
import casino.presenters.CasinoProviderViewModel
import casino.viewModels.CasinoFiltersV2ViewModel
import casino.viewModels.GenericGameViewModel
import casino.viewModels.missions.details.MissionDetailsViewModel
import casino.viewModels.reliablefreespins.ReliableFreeSpinsState
import casino.viewModels.reliablefreespins.RfsAssignStatus
import casino.viewholders.MiniGameViewHolder
import casino.viewholders.TopWinnerViewHolder
import com.betano.sportsbook.R
import com.selrinix.android_utils.extensions.FragmentExtensions
import com.selrinix.casino.gameplay.domain.model.GameplayDecision
import com.selrinix.casino.gameplay.presentation.GameplayAction
import com.selrinix.casino.gameplay.presentation.webview.GameWebViewClient
import com.selrinix.casino.gameplay.presentation.webview.UserAgentFormatter
import com.selrinix.casino.model.GameImageTransition
import com.selrinix.casino.model.enums.CasinoCategoryType
import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.rewards.loyalty.navigation.LoyaltyItemRoute
import com.selrinix.rewards.loyalty.navigation.LoyaltyNavigationHandler
import com.selrinix.utils.primitives.NullSafety
import common.activities.MyAccountActivity
import common.activities.OffersShellActivity
import common.composables.glass.GlassLayerState
import common.controllers.Request2 as ApiRequest
import common.fragments.ChatDialogFragment
import common.fragments.GenericGamesContainerFragment
import common.helpers.UrlHandler
import common.models.GenericGameParcel
import common.services.responsible_gaming.limits.model.LimitOpened
import common.services.responsible_gaming.top_banner.ui.ResponsibleGamingTopBanner
import common.unifiedchat.SunCoLiveChat
import common.viewmodels.MyAccountViewModel
import common.viewmodels.offersShell.OffersShellEvent
import common.viewmodels.offersShell.OffersShellState
import common.viewmodels.sessionlimits.data.dto.SessionResponseDto
import java.net.HttpCookie

/**
 * Several single-argument lambdas merged into one class: [a] selects the body to run
 * and [b] holds the object that body captured.
 */
class j(@JvmField val b: Any?, @JvmField val a: Int) : Function1<Any?, Any?> {
    /**
     * Side-effect branches return Unit, except the MyAccountActivity branch, which returns null.
     * Factory, copy, formatter, cookie and state branches return the built object or a Boolean, so
     * the kind of result depends on a as much as on value.
     */
    override fun invoke(value: Any?): Any? {
        when (a) {
            // Unpacks the g0 argument into its index and the result of a(), then passes both to
            // the captured two-argument callback.
            0 -> {
                val f = b as Function2<Any?, Any?, Unit>
                val obj = value as g0
                f.invoke(obj.index, obj.a())
                return Unit
            }
            3 -> {
                (b as androidx.compose.runtime.snapshots.v<Any?>).remove(value)
                return Unit
            }
            4 -> {
                val animation = b as PlayerLayerAnimation
                val layerScope = value as androidx.compose.ui.graphics.GraphicsLayerScope
                // Copies the animatable's value, read through d() and converted from Number, into
                // the layer alpha each time the graphics layer block runs.
                layerScope.alpha = (animation.animatable.d() as Number).toFloat()
                return Unit
            }
            6 -> {
                // Records the opened limit with the responsible gaming view model first, then
                // navigates to the My Account section named by that limit.
                val activity = b as CasinoActivity
                val limitOpened = value as LimitOpened
                activity.responsibleGamingViewModel().onLimitOpened(limitOpened)
                val navigationAction = activity.navigationActionHandler()
                val section = limitOpened.limit.myAccountSection
                navigationAction.handle(NavigationAction.MyAccount(section))
                return Unit
            }
            7 -> {
                val model = b as GenericGameViewModel
                val event = value as GenericGameViewModel.Event
                model.onEvent(event)
                return Unit
            }
            8 -> {
                // Starts the session request for a suspended caller. Both listeners hold the
                // continuation, so the caller resumes from the response or error listener, not
                // from this branch. This branch returns Unit as soon as the request is handed to
                // the executor.
                val controller = b as CasinoSessionController
                val continuation = value as kotlinx.coroutines.CancellableContinuation<Any?>
                val services = controller.servicesProvider.get()
                val responseListener = CasinoSessionController.SessionResponseListener(continuation, controller)
                val errorListener = CasinoSessionController.SessionErrorListener(continuation)
                // The URL is built for the CASINO product from the relative path api/session, and
                // the response body is parsed as SessionResponseDto.
                val url = services.serviceUrls.buildUrl(ProductType.CASINO, "api/session")
                val requestExecutor = services.requestExecutor
                val responseType = SessionResponseDto::class.java
                val headers = SharedOutlines.requestHeaders(url, "url", SessionResponseDto::class.java, "responseType")
                val options = ApiRequest.Options(true, 0L, true, "", false)
                val listeners = ApiRequest.Listeners(responseListener, errorListener)
                requestExecutor.execute(ApiRequest(url, 3, responseType, headers, null, options, true, true, listeners))
                return Unit
            }
            9 -> {
                val fragment = b as EvdeNexFragment
                val action = value as EvdeNexAction
                // In standalone navigation mode each action uses the fragment's own navigation.
                // Otherwise it goes through the game entry point's offers widget, which is closed
                // after a game or provider is opened.
                if (action is EvdeNexAction.ShowInfo) {
                    throw NullPointerException()
                } else if (action is EvdeNexAction.OpenGame) {
                    val game = action.game
                    if (fragment.navigationMode().isStandalone()) {
                        fragment.navigate(NavigationAction.CasinoGame(game))
                    } else {
                        val entryPoint = fragment.listener.gameEntryPoint
                        val widget = entryPoint.gameOffersWidget
                        if (widget != null) {
                            val gamesNavigator = widget.parent.gamesNavigator
                            if (gamesNavigator != null) {
                                GenericGamesContainerFragment.openGame(gamesNavigator.containerFragment,
                                        GenericGameParcel.CasinoGameParcel(game), null, null, 14)
                            }
                        }
                        // The widget is read again and closed even when gamesNavigator was null
                        // and nothing was opened.
                        val widgetToClose = entryPoint.gameOffersWidget
                        if (widgetToClose != null) {
                            widgetToClose.close()
                        }
                    }
                } else if (action is EvdeNexAction.OpenProvider) {
                    val provider = action.provider
                    // Standalone mode opens the provider as a category screen keyed by its slug
                    // with the PROVIDERS type; embedded mode asks the games navigator to open the
                    // provider directly.
                    if (fragment.navigationMode().isStandalone()) {
                        val slug = provider.slug
                        fragment.navigate(NavigationAction.CasinoCategory(slug = slug, categoryType = CasinoCategoryType.PROVIDERS, provider = provider))
                    } else {
                        val entryPoint = fragment.listener.gameEntryPoint
                        val widget = entryPoint.gameOffersWidget
                        if (widget != null) {
                            val gamesNavigator = widget.parent.gamesNavigator
                            if (gamesNavigator != null) {
                                gamesNavigator.openProvider(provider)
                            }
                        }
                        val widgetToClose = entryPoint.gameOffersWidget
                        if (widgetToClose != null) {
                            widgetToClose.close()
                        }
                    }
                } else if (action == EvdeNexAction.Close) {
                    // Close prefers stepping back when canGoBack is true: standalone pops the
                    // fragment, while embedded tells the view model and then the widget to go
                    // back. Without history, standalone finishes the hosting activity and embedded
                    // closes the widget.
                    if (fragment.canGoBack) {
                        if (fragment.navigationMode().isStandalone()) {
                            FragmentExtensions.navigateBack(fragment)
                        } else {
                            val entryPoint = fragment.listener.gameEntryPoint
                            val viewModel = entryPoint.viewModel
                            viewModel.onBack()
                            val widget = entryPoint.gameOffersWidget
                            if (widget != null) {
                                widget.goBack()
                            }
                        }
                    } else if (fragment.navigationMode().isStandalone()) {
                        val activity = fragment.activity
                        if (activity != null) {
                            activity.finish()
                        }
                    } else {
                        val widget = fragment.listener.gameEntryPoint.gameOffersWidget
                        if (widget != null) {
                            widget.close()
                        }
                    }
                } else {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            10 -> {
                // Creates the filters view model from the parcel's source, tab and filters and
                // returns it to the caller instead of Unit.
                val parcel = b as CasinoFiltersV2Fragment.FragmentParcel
                val factory = value as CasinoFiltersV2ViewModel.Factory
                val tab = parcel.tab
                val filters = parcel.filters
                return factory.create(parcel.source, tab, filters)
            }
            11 -> {
                val fragment = b as CasinoMissionDetailsFragment
                val factory = value as MissionDetailsViewModel.Factory
                // Missing fragment arguments give inWidget false and a null mission id. The id
                // then goes through NullSafety.orElse with an ActionInvoker built on the fragment
                // as the alternative.
                val bundle = fragment.arguments
                val inWidget = if (bundle != null) bundle.getBoolean("ARG_IN_WIDGET") else false
                val missionBundle = fragment.arguments
                val missionId = if (missionBundle != null) missionBundle.getString("ARG_CASINO_MISSION_ID") else null
                return factory.create(NullSafety.orElse(missionId, ActionInvoker(fragment, 14)), inWidget)
            }
            12 -> {
                val fragment = b as CasinoProviderFragment
                val factory = value as CasinoProviderViewModel.Factory
                return factory.create(fragment.args)
            }
            13 -> {
                val fragment = b as CasinoTopWinsFragment
                val e = value as Exception
                // Logs the share failure with the exception message, then shows the generic error
                // string through showIfForeground.
                LogHelper.log(4, "Failed to send Share Top Winner Url ", e.message, "Error")
                val toastDisplayer = fragment.toastDisplayer
                toastDisplayer.showIfForeground(fragment.getString(R.string.generic___error))
                return Unit
            }
            14 -> {
                val state = b as ReliableFreeSpinsState.Loaded
                // Returns a copy of the loaded free spins state with its assign status set to
                // ASSIGNED; the remaining copy arguments are passed as null.
                return ReliableFreeSpinsState.Loaded.copyDefault(state, null, null, null, RfsAssignStatus.ASSIGNED, 23)
            }
            15 -> {
                val holder = b as TopWinnerViewHolder
                val topWinner = holder.topWinner
                // A click before a top winner is bound does nothing.
                if (topWinner != null) {
                    holder.listener.onTopWinnerClick(topWinner)
                }
                return Unit
            }
            16 -> {
                val holder = b as MiniGameViewHolder
                val item = holder.item
                if (item != null) {
                    val game = item.game
                    val image = holder.binding.content.miniGame.imgMiniGame
                    // Attaches the mini game image view to the game as its image transition before
                    // the open call. The click source records the holder's absolute adapter
                    // position and the item slug.
                    game.imageTransition = GameImageTransition(image)
                    val clickHandler = holder.clickHandler
                    val index = holder.absoluteAdapterPosition
                    val slug = item.slug
                    val origin = holder.origin
                    val gameListener = clickHandler.`this$0`.gameListener
                    // Without a game listener the click is dropped, but the image transition has
                    // already been set on the game.
                    if (gameListener != null) {
                        CasinoGamesAdapter.GameClicks.openGame(gameListener, game,
                                CasinoProviderViewModel.GameClickSource.MiniGame(index, slug), origin, 8)
                    }
                }
                return Unit
            }
            17 -> {
                val webViewClient = b as GameWebViewClient
                val decision = value as GameplayDecision
                webViewClient.onAction.invoke(GameplayAction.DecisionMade(decision))
                return Unit
            }
            18 -> {
                val cookie = value as HttpCookie
                val name = cookie.name
                // Returns true only for cookies whose name contains poca ignoring case and whose
                // value does not end with _deleted ignoring case. For example, name POCA_x with
                // value abc gives true, while the same name with value abc_deleted gives false.
                return if (!name.contains("poca", true) || cookie.value.endsWith("_deleted", true)) false else true
            }
            19 -> {
                val handler = b as LoyaltyNavigationHandler
                val id = value as String
                handler.navigate.invoke(LoyaltyItemRoute(id))
                return Unit
            }
            20 -> {
                val activity = b as MyAccountActivity
                // Applies the theme resource id passed as value to the captured activity.
                activity.setTheme(value as Int)
                return null
            }
            21 -> {
                val activity = b as OffersShellActivity
                activity.setTheme(value as Int)
                return Unit
            }
            22 -> {
                // Turns the layout coordinates into a Rect. Each packed Long holds one Float's
                // bits in the high 32 bits and another in the low 32 bits. These are read as left
                // and top for the offset, and as width and height for the size.
                val glassState = b as GlassLayerState
                val coordinates = value as LayoutCoordinates
                val parent = coordinates.B()
                // When B() returns null the offset stays 0L, whose two halves both decode to 0f,
                // so the rect starts at the origin.
                var offset = 0L
                if (parent != null) {
                    offset = parent.O(coordinates, 0L)
                }
                val size = c1.h(coordinates.a())
                val left = Float.fromBits((offset shr 32).toInt())
                val top = Float.fromBits((offset and 0xFFFFFFFFL).toInt())
                // Right and bottom add the size to the offset; an offset of 10f,20f with a size of
                // 100f,50f gives Rect(10, 20, 110, 70).
                val right = Float.fromBits((size shr 32).toInt()) + Float.fromBits((offset shr 32).toInt())
                val bottom = Float.fromBits((size and 0xFFFFFFFFL).toInt()) + Float.fromBits((offset and 0xFFFFFFFFL).toInt())
                val rect = Rect(left, top, right, bottom)
                val isLive = glassState.isLive
                // State is rewritten only when the rect or the size changed, or when the layer is
                // live and shouldRefresh returns true. An unchanged layout leaves bounds, size and
                // invalidated untouched.
                if (rect != glassState.bounds.value
                        || !androidx.compose.ui.geometry.h.b(size, (glassState.layoutSize.value as androidx.compose.ui.geometry.h).a)
                        || isLive && GlassLayerState.shouldRefresh(glassState)) {
                    val previous = glassState.bounds.value as Rect
                    glassState.bounds.value = rect
                    glassState.layoutSize.value = androidx.compose.ui.geometry.h(size)
                    // Invalidated is set only while not frozen, and only when the previous bounds
                    // equal Rect.e or a live layer needs a refresh. A frozen layer records new
                    // bounds and size without being invalidated.
                    if (previous == Rect.e && !glassState.isFrozen) {
                        glassState.invalidated.value = true
                    } else if (isLive && !glassState.isFrozen && GlassLayerState.shouldRefresh(glassState)) {
                        glassState.invalidated.value = true
                    }
                }
                return Unit
            }
            23 -> {
                val fragment = b as ChatDialogFragment
                val items = value as List<Nothing>
                val videoController = fragment.videoController
                // Items are passed on only when a video controller exists; otherwise the list is
                // dropped.
                if (videoController != null) {
                    videoController.updateItems(items)
                }
                return Unit
            }
            24 -> {
                val state = b as GenericGameViewModel.UiState
                val settings = value as WebSettings
                // Returns the WebView's current user agent with the loaded game's configured
                // suffix applied by UserAgentFormatter; the captured state is cast to Game.Loaded
                // to reach its launch data.
                val userAgent = settings.userAgentString
                return UserAgentFormatter.format((state as GenericGameViewModel.UiState.Game.Loaded).launchData.config().userAgentSuffix, userAgent)
            }
            25 -> {
                val callback = b as UrlHandler.Callback?
                val fullUrl = value as String
                // A null callback makes opening the URL a no-op.
                if (callback != null) {
                    callback.openUrl(fullUrl)
                }
                return Unit
            }
            26 -> {
                val banner = b as ResponsibleGamingTopBanner
                val intValue = value as Int
                // Formats the incoming int through formatTime and writes the text into the
                // banner's timer view.
                banner.binding.bannerContent.timer.timerText.setText(ResponsibleGamingTopBanner.formatTime(intValue))
                return Unit
            }
            27 -> {
                val chat = b as SunCoLiveChat
                // Ignores the argument and refreshes the unread badge.
                chat.refreshUnreadBadge()
                return Unit
            }
            28 -> {
                val model = b as MyAccountViewModel
                // Loading stops in both outcomes; a false result first shows the generic error
                // text.
                if (value as Boolean) {
                    model.stopLoading()
                } else {
                    model.showError(model.resources.getString(R.string.generic___error))
                    model.stopLoading()
                }
                return Unit
            }
            else -> {
                // Any value of a not matched above lands here. The branch maps a visibility event
                // to a new OffersShellState that carries its isVisible flag.
                val event = b as OffersShellEvent
                val isVisible = (event as OffersShellEvent.VisibilityChanged).isVisible
                return OffersShellState(isVisible)
            }
        }
    }
}
