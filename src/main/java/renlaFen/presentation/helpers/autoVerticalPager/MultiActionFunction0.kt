package renlaFen.presentation.helpers.autoVerticalPager

import ag.obraria.virtualstadium.datasdk.services.l1
import ag.obraria.virtualstadium.datasdk.services.m1
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.provider.Settings
import androidx.compose.foundation.text.selection.n0
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.internal.j0
import androidx.compose.material3.internal.n1
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableIntState as j1
import androidx.window.a_2
import arena.presentation.entry.StarArenaAction
import arena.presentation.entry.StarArenaHostIntent
import arena.presentation.screens.battle.BattleScreenIntent
import arena.presentation.screens.battle.BattleScreenViewModel
import casino.navigation.GameNavigationReporter
import casino.viewModels.BetanoJackpotsGamePlayViewModel
import casino.viewModels.BetanoJackpotsOptedOutViewModel
import casino.viewModels.CasinoTopWinsViewModel
import casino.viewModels.reliablefreespins.ScreenState
import coil.decode.s
import coil.size.Scale
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParser
import com.selrinix.logging.Logger3
import com.selrinix.updatemanager.activities.UpdateManagerActivity
import com.bellera.sdk.ui.screens.BelleraViewModel
import com.bellera.sdk.ui.screens.j
import common.activities.LoginActivity
import common.fragments.GameRTPFragment
import common.fragments.GenericGamesContainerFragment
import common.fragments.MaintenanceActivity
import common.fragments.virtuals.VirtualSportsFragmentV2
import common.helpers.UserAgentProvider2
import common.models.CasinoLaunchParcel
import common.operation.footer.FooterLoader
import common.performance.PerformanceMetricsRegistry
import common.services.responsible_gaming.age_warning.ui.AgeWarningObserver
import common.services.responsible_gaming.footer.ResponsibleGamingFooterPresenter
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionView
import common.views.video.PlayerState
import common.views.video.StreamPlayerView2
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEffect
import gr.valdelor.sportsbook.betcopilot.ui.model.ArticleUi
import gr.valdelor.sportsbook.betslip.model.BetslipAction
import gr.valdelor.sportsbook.betslip.model.BetslipAction2
import gr.valdelor.sportsbook.betslip.model.BetslipEffect
import gr.valdelor.sportsbook.betslip.model.BetslipInsufficientBalanceWarningType
import gr.valdelor.sportsbook.helpers.EventFragmentIntent
import BranoLio.ui.models.MarketCardUtils
import BranoLio.ui.models.MiscHelpers
import BranoLio.ui.models.TextHelpers
import java.lang.reflect.Modifier
import kotlin.math.roundToInt

// Zero-argument callbacks sharing one class; kind selects which body runs on the receiver.
class MultiActionFunction0(val receiver: Any?, val kind: Int) : () -> Any? {
    /**
     * Each branch casts the receiver to its own type, so pairing a kind with the wrong receiver
     * throws ClassCastException at call time.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // Scroll position measured in groups, clamped to 0..groupCount - 1
            val state = receiver as AutoVerticalPagerState
            val offset = state.groupOffset
            var fraction = 0f
            if (state.isReady && offset.v() > 0) {
                val pixels = if (!state.isReady) 0 else {
                    // The first visible index is clamped to the last page so that a stale index
                    // past the measured sizes cannot overrun the list.
                    val page = state.lazyListState.firstVisibleItemIndex.coerceIn(0, (state.pageSizes.size - 1).coerceAtLeast(0))
                    var sum = 0
                    if (state.pageSizes.isNotEmpty()) {
                        // This sums the heights of the pages above the first visible one, adding
                        // the spacing only between pages. With pages of 100 and 120 and spacing 8,
                        // page 2 starts at 100 + 120 + 8 = 228.
                        for (i in 0 until page.coerceIn(0, state.pageSizes.size)) {
                            sum += state.pageSizes[i]
                            if (i != 0) sum += state.spacing
                        }
                    }
                    state.lazyListState.firstVisibleItemScrollOffset + sum
                }
                // The division only runs when the group offset is positive, which keeps it from
                // dividing by zero.
                fraction = pixels.toFloat() / offset.v()
                // The upper bound never drops below 0, so an empty pager yields 0 rather than an
                // inverted range.
                fraction = fraction.coerceIn(0f, (state.getGroupCount() - 1).coerceAtLeast(0).toFloat())
            }
            fraction
        }
        1 -> {
            val s = receiver as ScrollState
            s.value < s.maxValue
        }
        2 -> {
            (receiver as n0).d()
        }
        3 -> {
            val b = receiver as n1.b
            androidx.compose.ui.unit.g(androidx.camera.core.impl.utils.c.e(n1.f, n1.g_4, b.invoke()))
        }
        4 -> {
            val state = receiver as j0
            // Any value below 1 gives 0.3; only a value of at least 1 gives full 1.
            if (!(state.invoke() >= 1f)) 0.3f else 1f
        }
        5 -> {
            // True when WindowExtensionsProvider.getWindowExtensions is public and returns WindowExtensions
            val c = receiver as a_2
            // loadClass and getDeclaredMethod throw when the class or method is absent, so the
            // caller sees an exception rather than false.
            val klass = c.a.loadClass("androidx.window.extensions.WindowExtensionsProvider")
            val getMethod = klass.getDeclaredMethod("getWindowExtensions")
            val extensionsClass = c.a.loadClass("androidx.window.extensions.WindowExtensions")
            getMethod.returnType == extensionsClass && Modifier.isPublic(getMethod.modifiers)
        }
        6 -> {
            StarArenaAction.NavigateToLiveEvent((receiver as StarArenaHostIntent.OpenLiveEvent).eventId)
        }
        7 -> {
            val vm = receiver as BattleScreenViewModel
            vm.onEvent(BattleScreenIntent.OnGoBackClicked)
            Unit
        }
        8 -> {
            val vm = receiver as BetanoJackpotsOptedOutViewModel
            vm.onIntent(BetanoJackpotsOptedOutViewModel.Intent2.NextTimeClicked)
            Unit
        }
        9 -> {
            ((receiver as State<*>).value as ScreenState).scrollOffset
        }
        10 -> {
            receiver as BetanoJackpotsGamePlayViewModel.Effect
        }
        11 -> {
            receiver as CasinoTopWinsViewModel.NavigationEffect
        }
        12 -> {
            // Renders the SVG document into a bitmap sized from the request options
            val decoder = receiver as s
            val options = decoder.b
            val svg = decoder.a.n().use { SVG.c(it.inputStream()) }
            val root = svg.a_5 ?: throw IllegalArgumentException("SVG document is empty")
            val viewBox = root.o?.let { RectF(it.a, it.b, it.a(), it.b()) }
            val width: Float
            val height: Float
            // When the flag is set and the document declares a viewBox, the viewBox defines the
            // intrinsic size; otherwise the document's own width and height are used.
            if (decoder.c && viewBox != null) {
                width = viewBox.width()
                height = viewBox.height()
            } else {
                if (svg.a_5 == null) throw IllegalArgumentException("SVG document is empty")
                width = svg.a().c
                if (svg.a_5 == null) throw IllegalArgumentException("SVG document is empty")
                height = svg.a().d
            }
            val scale = options.e
            val size = options.d_3
            val (targetWidth, targetHeight) = if (size == coil.size.e.c) {
                (if (width > 0f) width else 512f) to (if (height > 0f) height else 512f)
            } else {
                coil.util.i.a(size.a, scale) to coil.util.i.a(size.b, scale)
            }
            val bitmapWidth: Int
            val bitmapHeight: Int
            if (width > 0f && height > 0f) {
                val widthRatio = targetWidth / width
                val heightRatio = targetHeight / height
                // FILL takes the larger ratio so both sides reach the target, and FIT takes the
                // smaller so both fit. For a 100x50 image into 200x200, FILL gives 4 (400x200) and
                // FIT gives 2 (200x100).
                val multiplier = when (options.e) {
                    Scale.FILL -> Math.max(widthRatio, heightRatio)
                    Scale.FIT -> Math.min(widthRatio, heightRatio)
                }
                bitmapWidth = (multiplier * width).toInt()
                bitmapHeight = (multiplier * height).toInt()
            } else {
                bitmapWidth = targetWidth.roundToInt()
                bitmapHeight = targetHeight.roundToInt()
            }
            // Without a viewBox, setting one to the intrinsic size lets the 100% width and height
            // below scale the drawing to the bitmap instead of clipping it.
            if (viewBox == null && width > 0f && height > 0f) {
                val documentRoot = svg.a_5 ?: throw IllegalArgumentException("SVG document is empty")
                documentRoot.o = SVG.b_2(0f, 0f, width, height)
            }
            val widthRoot = svg.a_5 ?: throw IllegalArgumentException("SVG document is empty")
            widthRoot.r = SVGParser.s("100%")
            val heightRoot = svg.a_5 ?: throw IllegalArgumentException("SVG document is empty")
            heightRoot.s = SVGParser.s("100%")
            val bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, coil.util.i.b(options.b))
            options.l.a["coil#css"]
            val canvas = Canvas(bitmap)
            val renderOptions = com.caverock.androidsvg.c()
            // The render viewport covers the whole bitmap, so the 100% sizing fills it.
            renderOptions.b = SVG.b_2(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
            com.caverock.androidsvg.d(canvas).I(svg, renderOptions)
            coil.decode.c(BitmapDrawable(options.a.resources, bitmap), true)
        }
        13 -> {
            (receiver as j1).v()
        }
        14 -> {
            val activity = receiver as UpdateManagerActivity
            // Result code 0 is RESULT_CANCELED.
            activity.setResult(0)
            activity.finish()
        }
        15 -> {
            j(receiver as BelleraViewModel)
        }
        16 -> {
            val activity = receiver as LoginActivity
            activity.handleBackNavigation()
            Unit
        }
        17 -> {
            // Builds the responsible gaming footer and starts loading its content
            val fragment = receiver as GameRTPFragment
            val footerView = fragment.viewFactory.createFooterView(null, fragment.imageUtils)
            val loader = FooterLoader(fragment.networkServiceController)
            ResponsibleGamingFooterPresenter(footerView, fragment, loader)
            // The presenter is built first so that it is wired to the view and loader before
            // loading starts.
            loader.loadFooter(null)
            footerView.view
        }
        18 -> {
            val fragment = receiver as GenericGamesContainerFragment
            GameNavigationReporter(l1(fragment, 27), m1(fragment, 19))
        }
        19 -> {
            val activity = receiver as MaintenanceActivity
            activity.stateHandler.setEnabled(false)
            activity.casinoNavigator.launchCasino(CasinoLaunchParcel.getNoActionLaunchParcel(), activity, activity)
            Unit
        }
        20 -> {
            VirtualSportsFragmentV2.LeagueTabSelectionListener(receiver as VirtualSportsFragmentV2)
        }
        21 -> {
            (receiver as Runnable?)?.run()
            Unit
        }
        22 -> {
            // Builds the user agent string from device, app and package details
            val context = (receiver as UserAgentProvider2).context
            // A missing package is logged and replaced with an empty PackageInfo, so the string is
            // still built with default version fields.
            val packageInfo = try {
                context.packageManager.getPackageInfo(context.packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                Logger3.logException(4, "Error", e)
                PackageInfo()
            }
            val sb = MarketCardUtils.buildStringBuilder(
                Build.VERSION.SDK_INT,
                "Android:API:",
                "_Model:",
                Build.MANUFACTURER,
                Build.PRODUCT,
            )
            MiscHelpers.appendIntFields(packageInfo.versionCode, Build.MODEL, "_AppCode:", "_AppName:", sb)
            TextHelpers.appendFour(sb, packageInfo.versionName, "_Package:", context.packageName, "_Product:sportsbook_DID:")
            // ANDROID_ID is appended last, after the "_DID:" label.
            sb.append(Settings.Secure.getString(context.contentResolver, "android_id"))
            sb.toString()
        }
        23 -> {
            (receiver as PerformanceMetricsRegistry).handle
        }
        24 -> {
            (receiver as AgeWarningObserver).repository.preferences.put(true, "age_warning_key")
            Unit
        }
        25 -> {
            val view = receiver as SelfExclusionView
            view.dismiss()
            Unit
        }
        26 -> {
            val view = receiver as StreamPlayerView2
            view.updateReplaysUi(PlayerState.HideButton(false, false), null)
            // Markets visibility is only touched in fullscreen with the UI enabled.
            if (view.fullscreen && view.uiState.isEnabled) view.updateMarketsVisibility(PlayerState.HideButton(false, false))
            view.setExclusivityState(view.exclusivityState.copy(isVisible = true))
            Unit
        }
        27 -> {
            BetCopilotEffect.ShowArticle(receiver as ArticleUi)
        }
        28 -> {
            BetslipEffect.ShowInsufficientBalanceWarning(receiver as BetslipInsufficientBalanceWarningType)
        }
        else -> {
            val legItem = (receiver as BetslipAction2.OnLegClicked).legItem
            BetslipAction.NavigateToEvent(
                EventFragmentIntent(
                    legItem.eventId,
                    legItem.sportId,
                    legItem.selectionId,
                    legItem.leagueId,
                    legItem.isLive,
                    legItem.isSelectable,
                    legItem.isVirtual,
                ),
            )
        }
    }
}
