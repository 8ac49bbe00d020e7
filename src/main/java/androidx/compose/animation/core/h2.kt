/*
 * Implements one Function1 whose behavior is picked by the integer code a fixed at construction.
 * Each invoke switches on a, casts its argument to the type that case expects and returns a value
 * built from it. That value may be a modified copy of a UI state, a mapped model, a boolean test
 * or a constant, or Unit after a property is set on a scope. Nothing but a is kept, so one
 * instance always runs the same case, and an argument of another type throws on the cast.
 */
package androidx.compose.animation.core

import androidx.camera.view.PreviewView
import arch.states.ViewState
import calendar.v3.presentation.models.CalendarOptInButtonUiModel
import calendar.v3.presentation.screens.CalendarState
import casino.viewModels.virtualslobby.VirtualsLobbyCasinoUiState
import com.raltefen.kds.globals.ColorPalette
import com.selrinix.casino.ui.mapper.CasinoGameMapper
import com.selrinix.casino.ui.uimodels.CasinoMiniGameUiModel
import com.selrinix.login.otp.presentation.LoginOtpState
import com.selrinix.rewards.loyalty.screens.marketplace.shelf.presentation.MarketplaceShelfState
import ralmeTec.domain.mapper.DashboardComponentMapper
import ralmeTec.domain.model.config.MyDashboardSectionsConfig
import ralmeTec.domain.useCase.DashboardSectionsConfigUseCase
import gr.valdelor.sportsbook.betcopilot.ui.model.ChatMessage2
import gr.valdelor.sportsbook.state.HighlightsComponentsUIState
import gr.valdelor.sportsbook.viewModels.NextHourFilterModel
import io.getstream.chat.android.client.extensions.internal.ChannelKt
import io.getstream.chat.android.models.Channel
import java.lang.ref.WeakReference

class h2(@JvmField val a: Int) : Function1<Any?, Any?> {

    /**
     * Ignores the use case it receives and always selects code 19, the dashboard-config mapping.
     */
    constructor(useCase: DashboardSectionsConfigUseCase) : this(19)

    override fun invoke(obj: Any?): Any? {
        // Codes with no branch here, such as 0, 2, 3 and 4, fall through to the channel branch at
        // the end.
        return when (a) {
            1 -> Unit
            5 -> (obj as CalendarState).copy(optInButtonUiModel = CalendarOptInButtonUiModel.LOADING, offerRedirectionPopup = null)
            6 -> CasinoGameMapper.fromUiModelE(obj as CasinoMiniGameUiModel)
            7 -> (obj as VirtualsLobbyCasinoUiState).copy(isShowingError = true)
            // True once the referent has been garbage-collected or cleared.
            8 -> (obj as WeakReference<*>).get() == null
            9, 12 -> {
                val scope = obj as androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
                // Spanning maxLineSpan makes the item fill a whole grid row.
                androidx.compose.foundation.lazy.grid.GridItemSpan(scope.maxLineSpan)
            }
            10 -> LoginOtpState.`copy$default`(obj as LoginOtpState, null, null, null, false, null, false, false, 16359)
            11 -> {
                val t0Var = obj as androidx.compose.ui.graphics.GraphicsLayerScope
                // Offscreen compositing renders the layer into its own buffer before it is drawn.
                t0Var.compositingStrategy = androidx.compose.ui.graphics.CompositingStrategy.Offscreen
                Unit
            }
            13 -> (obj as MarketplaceShelfState).copy(isLoading = true, isError = false)
            14 -> listOf(
                androidx.compose.ui.graphics.Color((ColorPalette.gradientStart).toULong()),
                androidx.compose.ui.graphics.Color((ColorPalette.gradientEnd).toULong())
            )
            15 -> com.bellera.sdk.internal.r0.c(obj as PreviewView)
            16 -> Unit
            17 -> Unit
            18 -> Result.failure<Any?>(obj as Exception)
            19 -> MyDashboardSectionsConfig(DashboardComponentMapper.mapComponents(null, obj as List<Any?>))
            20 -> ChatMessage2.Message.`copy$default`(
                obj as ChatMessage2.Message, null, null, null, null, null, null, null, false, null, false, false, false, 65023
            )
            21 -> (obj as ChatMessage2).id
            22 -> obj as Float
            // A null model, drawer or filter name all yield an empty string.
            23 -> (obj as NextHourFilterModel?)?.filterDrawer?.selectedFilterName ?: ""
            24 -> (obj as Map.Entry<*, *>).value != null
            25 -> Unit
            26 -> androidx.compose.ui.unit.IntOffset(0, 200)
            27 -> Unit
            28 -> (obj as HighlightsComponentsUIState).copy(trendingEventsState = ViewState.Loading())
            else -> ChannelKt.a(obj as Channel)
        }
    }
}
