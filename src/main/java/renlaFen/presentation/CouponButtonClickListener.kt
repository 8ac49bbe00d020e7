package renlaFen.presentation

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Build
import android.os.Bundle
import android.util.Size
import android.view.View
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import arena.presentation.screens.battle.BattleScreenViewModel
import casino.activities.CasinoActivity
import casino.activities.CasinoBalanceListener
import casino.controllers.CasinoController
import casino.fragments.ShareTopWinItemBottomSheetFragment
import casino.fragments.VirtualsLobbyCasinoFragment
import casino.viewModels.CasinoCategoryPageViewModel
import casino.viewModels.BetanoJackpotsOptedOutViewModel
import casino.viewModels.reliablefreespins.GameSelectionUiState
import casino.viewModels.virtualslobby.VirtualsLobbyEffect
import casino.viewholders.CasinoVideoViewHolder
import casino.viewholders.TopWinViewHolder2
import casino.viewholders.TopWinnersViewHolder2
import com.betano.sportsbook.R
import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotPoolId
import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotsGamesState
import com.selrinix.casino.model.TopWinner
import com.selrinix.casino.network.model.CasinoInBrowserDto
import com.selrinix.casino.ui.uimodels.TextUiModel
import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.sportsbook.network.model.ResponseLimitsNotificationsDto
import com.selrinix.login.otp.presentation.LoginOtpEvent
import com.selrinix.login.otp.presentation.LoginOtpState
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeEffect
import com.selrinix.ui.compose.SpanInput
import com.selrinix.ui.compose.SpanOutput
import com.selrinix.ui.utils.UiText
import com.bellera.sdk.ui.screens.BelleraViewModel
import common.controllers.Request2
import common.helpers.CasinoCallbacks
import common.helpers.CasinoLauncher
import common.helpers.ResourceVersionHeaders
import common.helpers.AppUtils
import common.helpers.analytics.betslip.BettingActivityEvent
import common.helpers.dialogs.AlertDialogs
import common.helpers.extensions.shareTextFromFragment
import common.models.GenericGameParcel
import common.models.LoginRedirectionAction
import common.models.virtuals.VirtualsLobbyCasinoDto
import common.multiplefactorauth.twofactorauth.TwoFactorAuthEvent2
import common.multiplefactorauth.twofactorauth.TwoFactorAuthViewModel
import common.services.responsible_gaming.risk_level.ui.RiskLevelState
import common.views.video.replays.ReplayListAdapter
import gr.valdelor.sportsbook.activities.SbActivityActionDispatcher
import gr.valdelor.sportsbook.adapters.SpecialBetsAdapter
import gr.valdelor.sportsbook.betcopilot.ui.analytics.BetCopilotAnalytics
import gr.valdelor.sportsbook.betslip.ui.screen.BetslipScreenView
import gr.valdelor.sportsbook.betslip.ui.settings.BetslipSettingsContract
import gr.valdelor.sportsbook.betting.ui.bookcode.BettingBookCodeBottomSheet
import gr.valdelor.sportsbook.controllers.SportsbookApiController
import gr.valdelor.sportsbook.controllers.ResponseLimitsNotificationsErrorCallback
import gr.valdelor.sportsbook.controllers.ResponseLimitsNotificationsCallback
import gr.valdelor.sportsbook.detailedinfo.fragment.DetailedInfoFragment
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.models.LineupsEventInfo
import gr.valdelor.sportsbook.state.ScreenAction
import gr.valdelor.sportsbook.viewModels.SbViewModel
import BranoLio.ui.models.CardSurfaceHandler
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.min
import kotlin.NoWhenBranchMatchedException
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle

// Runs one of several function bodies, selected by [kind], on the captured [target]
class CouponButtonClickListener(val target: Any?, val kind: Int): Function1<Any?, Any?> {
    /**
     * kind picks the body, and target and p1 are cast to the types that body expects. A kind
     * paired with the wrong target or argument fails with ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            (target as RenlaFenContract.RenlaFenSheetType).let { value ->
                (p1 as RenlaFenState).copy(
                    showModal = true,
                    modalType = value
                )
            }
        }
        // Builds the draw result on a CacheDrawScope from node's outline and brush. Rects, round
        // rects and general paths each take their own branch.
        1 -> {
            // The whole draw reads its inputs from node fields and caches its path, bitmap and
            // canvas on node.q.
            val node = target as androidx.compose.foundation.q
            val scope = p1 as CacheDrawScope
            val drawResult: androidx.compose.ui.draw.k
            // Only a non-negative density product together with a positive h.d of the size builds
            // a border. Anything else takes the d2(1) result at the bottom.
            if (scope.density * node.r >= 0.0f && androidx.compose.ui.geometry.h.d(scope.a.b()) > 0.0f) {
                // When g.b holds for node.r and 0 the width is exactly 1. Otherwise the density
                // product is rounded up, so density 2.5 times node.r 1.5 gives 3.75, which becomes
                // 4.
                val strokeWidthPx = if (androidx.compose.ui.unit.g.b(node.r, 0.0f)) 1.0f else ceil(scope.density * node.r)
                val minDimension = androidx.compose.ui.geometry.h.d(scope.a.b())
                // The width is capped at half of h.d, rounded up. With h.d = 7 the cap is 4, so a
                // computed width of 6 becomes 4.
                val strokeWidth = min(strokeWidthPx, ceil(minDimension / 2f))
                val halfStroke = strokeWidth / 2f
                // offset and size of the stroke, packed as two floats in one long
                val topLeft = (halfStroke.toRawBits().toLong() shl 32) or (halfStroke.toRawBits().toLong() and 0xffffffffL)
                // The full strokeWidth is taken off each axis, half for each side, because the
                // stroke is centred on a rect inset by halfStroke. A high half of 100f with
                // strokeWidth 4 gives 96.
                val insetWidth = Float.fromBits((scope.a.b() shr 32).toInt()) - strokeWidth
                val insetHeight = Float.fromBits((scope.a.b() and 0xffffffffL).toInt()) - strokeWidth
                val borderSize = (insetWidth.toRawBits().toLong() shl 32) or (insetHeight.toRawBits().toLong() and 0xffffffffL)
                val doubleStroke = strokeWidth * 2f
                // Set when twice the width exceeds h.d, for example 2 * 4 = 8 > 7. Every outline
                // branch then paints a filled shape instead of a stroke, since a stroke would
                // overlap itself.
                val fillArea = doubleStroke > androidx.compose.ui.geometry.h.d(scope.a.b())
                val outline = node.t.a(scope.a.b(), scope.a.layoutDirection, scope)
                drawResult = when (outline) {
                    is androidx.compose.ui.graphics.b1.a_2 -> {
                        val brush = node.s
                        val path = outline.a
                        if (fillArea) {
                            scope.f(androidx.compose.foundation.o(outline, brush, 0))
                        } else {
                            val config: Int
                            val colorFilter: androidx.compose.ui.graphics.t?
                            if (brush is SolidColor) {
                                val color = brush.a.copy(alpha = 1.0f)
                                colorFilter = androidx.compose.ui.graphics.t(color, 5)
                                config = 1
                            } else {
                                config = 0
                                colorFilter = null
                            }
                            val pathBounds = path.getBounds()
                            if (node.q == null) {
                                node.q = androidx.compose.foundation.j(0)
                            }
                            val borderCache = node.q!!
                            var borderPath = borderCache.d
                            if (borderPath == null) {
                                borderPath = androidx.compose.ui.graphics.n.a()
                                borderCache.d = borderPath
                            }
                            // borderPath is cached on node.q and shared between draws, so it must
                            // be reset before new contours are added.
                            borderPath.reset()
                            Path.r(borderPath, pathBounds)
                            borderPath.v(borderPath, path, 0)
                            val bitmapRef = Ref.ObjectRef<androidx.compose.ui.graphics.f>()
                            // Unlike topLeft, these halves pack whole pixel counts as Ints, not
                            // float bits. The bounds extents are rounded up, so a 10.2 by 5.5 area
                            // gives 11 by 6.
                            val bitmapSize = (ceil(pathBounds.right - pathBounds.left).toInt().toLong() shl 32) or
                                    (ceil(pathBounds.bottom - pathBounds.top).toInt().toLong() and 0xffffffffL)
                            val cache = node.q!!
                            val cachedBitmap = cache.a
                            val cachedCanvas = cache.b
                            val cachedConfig = if (cachedBitmap != null) androidx.compose.ui.graphics.w0(cachedBitmap.b()) else null
                            var compatibleConfig = false
                            // A cached bitmap whose w0 value is 0 counts as compatible with either
                            // config. Any other cached value must equal the config chosen above.
                            if (cachedConfig == null || cachedConfig.a != 0) {
                                val currentConfig = if (cachedBitmap != null) androidx.compose.ui.graphics.w0(cachedBitmap.b()) else null
                                if (currentConfig != null && config == currentConfig.a) {
                                    compatibleConfig = true
                                }
                            } else {
                                compatibleConfig = true
                            }
                            val imageBitmap: androidx.compose.ui.graphics.f
                            val imageCanvas: androidx.compose.ui.graphics.b_2
                            // The cached bitmap and canvas are reused only when both exist, both
                            // halves of scope.a.b() fit within the bitmap's width and height, and
                            // the config is compatible. Otherwise a new bitmap replaces them.
                            if (cachedBitmap != null && cachedCanvas != null &&
                                !(Float.fromBits((scope.a.b() shr 32).toInt()) > cachedBitmap.a.width) &&
                                !(Float.fromBits((scope.a.b() and 0xffffffffL).toInt()) > cachedBitmap.a.height) &&
                                compatibleConfig
                            ) {
                                imageBitmap = cachedBitmap
                                imageCanvas = cachedCanvas
                            } else {
                                imageBitmap = androidx.camera.camera2.internal.compat.workaround.s.d(
                                    (bitmapSize shr 32).toInt(), (bitmapSize and 0xffffffffL).toInt(), config, 24
                                )
                                // The new bitmap and canvas are stored on node.q so later draws
                                // can reuse them.
                                cache.a = imageBitmap
                                imageCanvas = androidx.compose.ui.graphics.b0.a(imageBitmap)
                                cache.b = imageCanvas
                            }
                            val canvasDrawScope = cache.c ?: androidx.compose.ui.graphics.drawscope.a_2().also { cache.c = it }
                            val drawContext = canvasDrawScope.b
                            val drawParams = canvasDrawScope.a
                            val drawSize = androidx.compose.foundation.text.c1.h(bitmapSize)
                            val layoutDirection = scope.a.layoutDirection
                            // canvasDrawScope is cached in cache.c and outlives this call. Its
                            // density, direction, canvas and size are saved here and put back
                            // after drawing.
                            val prevDensity = drawParams.a
                            val prevLayoutDirection = drawParams.b
                            val prevCanvas = drawParams.c
                            val prevSize = drawParams.d
                            drawParams.a = scope
                            drawParams.b = layoutDirection
                            drawParams.c = imageCanvas
                            drawParams.d = drawSize
                            // Paired with imageCanvas.p() after drawing.
                            imageCanvas.a()
                            // clear the bitmap before drawing the border into it
                            DrawScope.c1(canvasDrawScope, Color.Black, 0L, drawSize, 0.0f, null, null, 0, 58)
                            // Shifts drawing so the path bounds start at the bitmap origin. Bounds
                            // that start at left 10 are drawn 10 to the left.
                            val translateX = -pathBounds.left
                            val translateY = -pathBounds.top
                            drawContext.a.i(translateX, translateY)
                            try {
                                // The outline is stroked at doubleStroke. A stroke centred on the
                                // path edge then reaches strokeWidth on each side of it.
                                DrawScope.n1(
                                    canvasDrawScope, outline.a, brush, 0.0f,
                                    androidx.compose.ui.graphics.drawscope.f(doubleStroke, 0.0f, 0, 0, null, 30),
                                    null, 0, 52
                                )
                                // Each factor grows its axis by exactly one pixel around the
                                // centre. A width of 100 gives 101 / 100 = 1.01.
                                val scaleX = (Float.fromBits((canvasDrawScope.b() shr 32).toInt()) + 1f) /
                                        Float.fromBits((canvasDrawScope.b() shr 32).toInt())
                                val scaleY = (Float.fromBits((canvasDrawScope.b() and 0xffffffffL).toInt()) + 1f) /
                                        Float.fromBits((canvasDrawScope.b() and 0xffffffffL).toInt())
                                val center = canvasDrawScope.x0()
                                val previousSize = drawContext.b()
                                drawContext.canvas.a()
                                // canvas.p() and the size restore run in finally, so the scaled
                                // state does not leak into later drawing.
                                try {
                                    drawContext.a.h(scaleX, scaleY, center)
                                    DrawScope.n1(canvasDrawScope, borderPath, brush, 0.0f, null, null, 0, 28)
                                } finally {
                                    drawContext.canvas.p()
                                    drawContext.e(previousSize)
                                }
                            } finally {
                                // Runs in finally so the translation is undone even if a draw call
                                // throws.
                                drawContext.a.i(-translateX, -translateY)
                            }
                            imageCanvas.p()
                            drawParams.a = prevDensity
                            drawParams.b = prevLayoutDirection
                            drawParams.c = prevCanvas
                            drawParams.d = prevSize
                            imageBitmap.a()
                            // Held in a Ref because the draw block built from p reads the bitmap
                            // through bitmapRef.element.
                            bitmapRef.element = imageBitmap
                            scope.f(androidx.compose.foundation.p(pathBounds, bitmapRef, bitmapSize, colorFilter))
                        }
                    }
                    is androidx.compose.ui.graphics.b1.c -> {
                        val brush = node.s
                        val roundRect = outline.a
                        // When g.c holds, the border is drawn directly from roundRect.e and the
                        // stroke settings, with no cached path.
                        if (androidx.compose.ui.geometry.g.c(roundRect)) {
                            val cornerRadius = roundRect.e
                            val stroke = androidx.compose.ui.graphics.drawscope.f(strokeWidth, 0.0f, 0, 0, null, 30)
                            scope.f(androidx.compose.foundation.m(fillArea, brush, cornerRadius, halfStroke, strokeWidth, topLeft, borderSize, stroke))
                        } else {
                            if (node.q == null) {
                                node.q = androidx.compose.foundation.j(0)
                            }
                            val borderCache = node.q!!
                            var borderPath = borderCache.d
                            if (borderPath == null) {
                                borderPath = androidx.compose.ui.graphics.n.a()
                                borderCache.d = borderPath
                            }
                            borderPath.reset()
                            Path.m(borderPath, roundRect)
                            // With fillArea the whole round rect is filled. Otherwise an inner
                            // round rect is cut out.
                            if (!fillArea) {
                                // cut out the inner rounded rect so only the border remains
                                val innerPath = androidx.compose.ui.graphics.n.a()
                                // The inner rect spans strokeWidth up to the outer extent minus
                                // strokeWidth. A 100-wide rect with stroke 4 leaves 4 to 96.
                                val innerRight = roundRect.b() - strokeWidth
                                val innerBottom = roundRect.a() - strokeWidth
                                // Each corner radius is passed through l.c together with
                                // strokeWidth before it forms the inner corner.
                                val topLeftCornerRadius = androidx.compose.foundation.l.c(roundRect.e, strokeWidth)
                                val topRightCornerRadius = androidx.compose.foundation.l.c(roundRect.f, strokeWidth)
                                val bottomLeftCornerRadius = androidx.compose.foundation.l.c(roundRect.h, strokeWidth)
                                val bottomRightCornerRadius = androidx.compose.foundation.l.c(roundRect.g_4, strokeWidth)
                                Path.m(
                                    innerPath,
                                    androidx.compose.ui.geometry.f(
                                        strokeWidth, strokeWidth, innerRight, innerBottom,
                                        topLeftCornerRadius, topRightCornerRadius, bottomRightCornerRadius, bottomLeftCornerRadius
                                    )
                                )
                                borderPath.v(borderPath, innerPath, 0)
                            }
                            scope.f(androidx.compose.foundation.n(borderPath, brush, 0))
                        }
                    }
                    is androidx.compose.ui.graphics.b1.b_2 -> {
                        val brush = node.s
                        // A filled rect covers the whole size from 0. A stroked one uses the
                        // half-stroke inset, so size 100x50 with stroke 4 starts at (2, 2) with
                        // size 96x46.
                        val rectTopLeft = if (fillArea) 0L else topLeft
                        val rectSize = if (fillArea) scope.a.b() else borderSize
                        val style: androidx.compose.ui.graphics.drawscope.c = if (fillArea)
                            androidx.compose.ui.graphics.drawscope.e.a
                        else
                            androidx.compose.ui.graphics.drawscope.f(strokeWidth, 0.0f, 0, 0, null, 30)
                        scope.f(androidx.compose.foundation.k(brush, rectTopLeft, rectSize, style))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                drawResult = scope.f(androidx.compose.animation.core.d2(1))
            }
            drawResult
        }
        2 -> {
            (target as androidx.compose.foundation.text.contextmenu.provider.b_2).let { value ->
                p1 as androidx.compose.runtime.b0?
                androidx.compose.foundation.text.contextmenu.provider.f.a(value)
            }
        }
        3 -> {
            (target as Bundle).let { value ->
                (p1 as String).let { key ->
                    !androidx.savedstate.b_2.a(value, key)
                }
            }
        }
        4 -> {
            (target as BattleScreenViewModel).let { viewModel ->
                (p1 as Function1<*, *>).let { reducer ->
                    viewModel.updateState(StateReducerFunction(2, reducer))
                }
            }
            Unit
        }
        5 -> {
            (target as CasinoActivity).let { casinoActivity ->
                (p1 as Boolean).let { B ->
                    casinoActivity.casinoFlow.showOverlayFragment(
                        CasinoBalanceListener(casinoActivity),
                        1,
                        casinoActivity.overlayConfig,
                        B,
                        casinoActivity.overlayProvider.get(),
                        R.id.fl_overlay_fragment_holder
                    )
                }
            }
            Unit
        }
        6 -> {
            (target as CasinoCategoryPageViewModel).let { casinoCategoryPageViewModel ->
                (p1 as TextUiModel).let { model ->
                    casinoCategoryPageViewModel.sendEvent(CasinoCategoryPageViewModel.Intent.RemoveAppliedFilterIntent(model))
                }
            }
            Unit
        }
        7 -> {
            (target as CasinoController).let { casinoController ->
                (p1 as kotlinx.coroutines.j).let { continuation ->
                    val serviceController = casinoController.serviceControllerFactory.get()
                    val onSuccess = CasinoController.VirtualsLobbyResultListener(continuation, casinoController)
                    val onError = CasinoController.VirtualsLobbyErrorListener(continuation)
                    val resourceUrl = serviceController.serviceUrls.getUrl(ProductType.CASINO, "virtuals/content/api/vLobby")

                    val requestManager = serviceController.requestManager
                    // The version header is put after the map is built, so it replaces any entry
                    // with the same name.
                    val headers: MutableMap<String, String> = CardSurfaceHandler.newMapAfterChecks(resourceUrl, "url", VirtualsLobbyCasinoDto::class.java, "responseType").apply {
                        val extraHeader = ResourceVersionHeaders.header
                        put(extraHeader.name, extraHeader.value)
                    }
                    val response: Class<*> = VirtualsLobbyCasinoDto::class.java
                    // Unlike the limits-notifications request, these options and the two trailing
                    // request flags are false.
                    val options = Request2.RequestOptions(false, 0L, false, "", false)
                    val listeners = Request2.ResponseListeners(onSuccess, onError)
                    requestManager.executeRequest(Request2(resourceUrl, 0, response, headers, null, options, false, false, listeners))
                }
            }
            Unit
        }
        8 -> {
            (target as ShareTopWinItemBottomSheetFragment).let {
                p1 as View
                it.viewModel?.onShareClick()
            }
            Unit
        }
        9 -> {
            (target as VirtualsLobbyCasinoFragment).let { fragment ->
                (p1 as VirtualsLobbyEffect).let { effect ->
                    if (effect is VirtualsLobbyEffect.NavigateToGame) {
                        // Without an activityHost the effect is dropped.
                        fragment.activityHost?.let { host ->
                            val game = effect.game
                            val parcel = GenericGameParcel.VirtualsGameParcel(
                                title = game.title,
                                gameCode = game.gameCode,
                                gameId = game.gameId,
                                pipImageUrl = game.pipImageUrl,
                                gameType = game.gameType
                            )
                            val activity = host.activity
                            // A logged-out user goes to login, carrying the game parcel in the
                            // redirection so the launch can continue afterwards.
                            if (activity.isUserLoggedIn()) {
                                activity.launchGame(parcel)
                            } else {
                                activity.redirectToLogin(
                                    LoginRedirectionAction.getGameLaunchRedirection(parcel, activity.redirectionSource())
                                )
                            }
                        }
                    } else if (effect is VirtualsLobbyEffect.NavigateToGameCategory) {
                        fragment.activityHost?.let { host ->
                            val category = effect.gameCategory
                            host.activity.casinoFlow.openGameCategory(category)
                        }
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            Unit
        }
        10 -> {
            (target as BetanoJackpotsGamesState).let { games ->
                (p1 as BetanoJackpotsOptedOutViewModel.UiState).let { uiState ->
                    uiState.copy(games = games)
                }
            }
        }
        11 -> {
            (target as GameSelectionUiState.PendingSelection).let { pendingSelection ->
                (p1 as GameSelectionUiState).let {
                    // The incoming state is ignored. The result is always the captured pending
                    // selection with no selected game.
                    pendingSelection.copy(currentlySelectedGame = null)
                }
            }
        }
        12 -> {
            (target as TopWinnersViewHolder2).let { holder ->
                (p1 as TopWinner).let { model ->
                    holder.listener.outer.casinoProviderGameListener?.onTopWinnerClick(model)
                }
            }
            Unit
        }
        13 -> {
            (target as CasinoVideoViewHolder).let { holder ->
                (p1 as Throwable?).let {
                    // bindJob is cancelled and cleared before the player is stopped, recycled and
                    // released. The Throwable is ignored, so this runs whether or not a cause is
                    // given.
                    holder.bindJob?.cancel(null)
                    holder.bindJob = null
                    holder.stopAndRecyclePlayer()
                    holder.releasePlayer()
                }
            }
            Unit
        }
        14 -> {
            (target as TopWinViewHolder2).let { holder ->
                (p1 as View).let { view ->
                    val position = holder.absoluteAdapterPosition
                    holder.topWin?.let { topWin ->
                        val game = topWin.game
                        game.setIndexInList(position)
                        holder.onDisplayGameInfoCallback.invoke(game, false)
                    }
                }
            }
            Unit
        }
        15 -> {
            (target as LoginOtpEvent).let { event ->
                (p1 as LoginOtpState).let { state ->
                    val message = (event as LoginOtpEvent.MobileValidationFailed).message
                    // A blank message leaves the previous mobileError in place.
                    val errorText = message.takeIf { it.isNotBlank() }
                    state.copy(mobileError = errorText?.let { UiText.DynamicText(it) } ?: state.mobileError)
                }
            }
        }
        16 -> {
            (target as BelleraViewModel).let {
                (p1 as Size).let { size ->
                    BelleraViewModel.a(it, size)
                }
            }
        }
        17 -> {
            (target as CasinoLauncher.CasinoNavigatorActions?).let { actions ->
                (p1 as CasinoInBrowserDto?).let { dto ->
                    if (dto != null && actions != null) {
                        actions.onUrlReady(dto.url)
                    }
                }
            }
            Unit
        }
        18 -> {
            (target as BetanoJackpotPoolId).let { poolId ->
                (p1 as CasinoCallbacks).let { callback ->
                    val pool: String? = when (poolId) {
                        BetanoJackpotPoolId.MEGA -> "Mega"
                        BetanoJackpotPoolId.MAJOR -> "Major"
                        BetanoJackpotPoolId.MINOR -> "Minor"
                        BetanoJackpotPoolId.MINI -> "Mini"
                        // UNKNOWN sets no jackpot type, but the opt-in parameter is still added.
                        BetanoJackpotPoolId.UNKNOWN -> null
                    }
                    pool?.let { callback.setJackpotType(it) }
                    callback.addParameter("userOptinStatus", "True")
                }
            }
            Unit
        }
        19 -> {
            (target as TwoFactorAuthViewModel).let { model ->
                (p1 as String).let { code ->
                    model.onEvent(TwoFactorAuthEvent2.OnCodeChanged(code))
                }
            }
            Unit
        }
        20 -> {
            (target as RiskLevelState.Questionnaire).let { questionnaire -> (p1 as RiskLevelState).let {
                // The incoming state is discarded and the captured questionnaire is always
                // returned.
                questionnaire
            } }
        }
        21 -> {
            (target as ReplayListAdapter).let {
                (p1 as Int).let { position ->
                    it.onItemClick(it.items[position])
                }
            }
            Unit
        }
        22 -> {
            (target as SpecialBetsAdapter).let {
                (p1 as String?).let { str ->
                    it.onCouponButtonClickedCallback(str ?: "")
                }
            }
            Unit
        }
        23 -> {
            (target as BetCopilotAnalytics.Option).let { option ->
                (p1 as CasinoCallbacks).let {
                    it.setOption(option.value)
                }
            }
            Unit
        }
        24 -> {
            (target as TextStyle).let { text ->
                p1 as SpanOutput
                // The SpanOutput argument is unused. Only the captured text feeds the input.
                SpanInput(
                    text = text.c(),
                    semanticStyle = com.raltefen.kds.semantics.SemanticTokens.spanStyle,
                    globalStyle = com.raltefen.kds.globals.GlobalTokens.spanWeight
                )
            }
        }
        25 -> {
            (target as BetslipScreenView).let {
                BetslipScreenView.getBetAmountForBet(it, p1 as String)
            }
        }
        26 -> {
            (target as (BetslipSettingsContract.Event.StakeField, String) -> Any?).let {
                // This callback always targets the STAKE3 field.
                it(BetslipSettingsContract.Event.StakeField.STAKE3, p1 as String)
            }
            Unit
        }
        27 -> {
            (target as BettingBookCodeBottomSheet).let { fragment -> (p1 as BookCodeEffect).run {
                if (this == BookCodeEffect.Dismiss) {
                    fragment.dismiss()
                }
                else if (this is BookCodeEffect.ShowClearBetslipDialog) {
                    fragment.clearBetslipDialogHelper.showExistingSelectionsPopup(
                        BettingActivityEvent.PopupMessage.Feature.BOOKING_CODE,
                        fragment.parentFragmentManager,
                        ag.obraria.virtualstadium.datasdk.services.SwitchingFunction0(fragment, 25),
                        SbActivityActionDispatcher(fragment, 4),
                        ag.obraria.virtualstadium.datasdk.services.CompositionProviders(25)
                    )
                }
                else if (this is BookCodeEffect.CopyToClipboard) {
                    fragment.context?.let { context ->
                        this.code.let { code ->
                            val toaster = fragment.toastDisplayer
                            (context.getSystemService("clipboard") as ClipboardManager).run {
                                setPrimaryClip(ClipData.newPlainText(code, code))
                                // Android 13 (API 33) and later show their own confirmation when
                                // text is copied, so the toast is limited to API 32 and below.
                                if (Build.VERSION.SDK_INT <= 32) {
                                    toaster.showIfForeground(context.getString(R.string.generic___copied))
                                }
                            }
                        }
                    }
                }
                else if (this is BookCodeEffect.ShareCode) {
                    this.code.let { code ->
                        if (fragment.activity != null && fragment.isAdded && code.isNotEmpty()) {
                            fragment.context?.let { context ->
                                context.getString(R.string.bets___book_code_load_share, AppUtils.getAppName(), code)?.let { shareText ->
                                    fragment.shareTextFromFragment(shareText, null, null)
                                }
                            }
                        }
                    }
                }
                else if (this is BookCodeEffect.ShowError) {
                    val errorText = fragment.getString(R.string.generic___error)
                    fragment.toastDisplayer.showIfForeground(errorText)
                }
                else if (this is BookCodeEffect.ShowLoadBookCodeBetslipError) {
                    fragment.context?.let { context ->
                        val message = this.message
                        AlertDialogs.showOkCancelDialog(
                            context,
                            null,
                            message ?: context.getString(R.string.generic___error)
                        )
                        fragment.dismiss()
                    }
                }
                else if (this == BookCodeEffect.NavigateToLogin) {
                    // The parent must listen under this exact key. The result carries no data.
                    fragment.parentFragmentManager.setFragmentResult("betting_book_code_navigate_to_login", Bundle.EMPTY)
                    fragment.dismiss()
                }
                else {
                    // Every effect type not listed above fails here.
                    throw NoWhenBranchMatchedException()
                }
            } }
            Unit
        }
        28 -> {
            (target as SportsbookApiController).let { controller -> (p1 as kotlinx.coroutines.j).let { continuation ->
                val requestController = controller.serviceControllerFactory.createComponentController()
                val onResponse = ResponseLimitsNotificationsCallback(continuation)
                val onError = ResponseLimitsNotificationsErrorCallback(continuation)
                val location = requestController.serviceUrlProvider.getUrl(ProductType.SPORTS_BOOK, "/api/limitsnotifications")

                val requestQueque = requestController.requestQueue
                val responseType = ResponseLimitsNotificationsDto::class.java
                val headers = CardSurfaceHandler.newMapAfterChecks(location, "url", ResponseLimitsNotificationsDto::class.java, "responseType")
                // Unlike the virtuals lobby request, the first and third options and both trailing
                // request flags are true.
                val options = Request2.RequestOptions(true, 0L, true, "", false)
                val listeners = Request2.ResponseListeners(onResponse, onError)
                // The request is only queued here. The outcome arrives through the two callbacks
                // holding the continuation.
                val request = Request2(location, 0, responseType, headers, null, options, true, true, listeners)

                requestQueque.executeRequest(request)
            } }
            Unit
        }
        else -> {
            (target as DetailedInfoFragment).let { fragment ->
                (p1 as LineupsEventInfo).let { info ->
                    (fragment.viewModelLazy.value as SbViewModel).onAction(
                        ScreenAction.ShowLineups(
                            info,
                            BettingActivityEvent.AddToBetSlipEventLabel.ADDTOBETSLIP_COMPETITION_LEAGUE.eventLabel,
                            AnalyticsPageType.TEAM_PAGE.fragmentName
                        )
                    )
                }
            }
            Unit
        }
    }
}
