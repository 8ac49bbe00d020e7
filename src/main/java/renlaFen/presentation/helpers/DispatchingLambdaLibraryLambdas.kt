package renlaFen.presentation.helpers

import BranoLio.ui.LayoutNodeHelpers
import BranoLio.ui.ResponseParser
import BranoLio.ui.models.CardSurfaceHandler

import renlaFen.presentation.components.common.CommonComponentsLambda

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout

import androidx.compose.animation.core.s1
import androidx.compose.foundation.layout.v3
import androidx.compose.foundation.layout.x
import androidx.compose.material3.v5
import androidx.compose.material3.SheetState as v8
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.i3
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.s0
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.LayoutDirection

import arch.compose_theme.ComposeTheme

import casino.composables.betanoJackpots.BetanoJackpotsInfoComposables
import casino.composables.filters.CategoryFilters
import casino.fragments.BetanoJackpotsInfoFragment
import casino.fragments.CasinoFilteredGamesFragment
import casino.viewModels.BetanoJackpotsInfoViewModel
import casino.viewModels.CasinoFilteredGamesViewModel

import com.raltefen.kds.KdsThemes
import com.raltefen.kds.DesignPalette
import com.raltefen.kds.KdsButtonConfig
import com.selrinix.casino.ui.composables.common.CasinoImage
import com.selrinix.casino.ui.composables.common.SheetSpacer
import com.selrinix.casino.ui.composables.jackpots.card.decoration.DecorativeAsset
import com.selrinix.network.serializer.SerializerHelper
import com.selrinix.sportsbook.common.data.mapper.triggerpoint.AddToBetslipTriggerPoint
import com.selrinix.sportsbook.market.MarketTextComposables
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.enums.Product
import com.bellera.sdk.internal.a1
import com.bellera.sdk.internal.r0

import common.composables.gamertp.GameRtpComposables
import common.models.gamertp.GameRtpTranslationsUiModel
import common.multiplefactorauth.twofactorauth.TwoFactorAuthFragment
import common.multiplefactorauth.twofactorauth.TwoFactorAuthLambda
import common.services.responsible_gaming.risk_level.model.RgpaPromptIcon
import common.services.responsible_gaming.risk_level.ui.RgpaQuestionnaireScreen
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionLambda
import common.services.responsible_gaming.top_banner_v3.composables.TopBanner
import common.services.responsible_gaming.top_banner_v3.models.TopBannerUiState
import common.services.responsible_gaming.top_banner_v3.ui.TopBannerViewModel
import common.views.betslip.BetSlipLambda
import common.views.bottom_nav_bar.BottomNavBarLambda
import common.views.video.VideoMarketsHelper

import copilot.views.chat.ChatScreenComposables
import copilot.views.chat.ChatViewModel
import copilot.views.fragments.CopilotFragment

import gr.valdelor.sportsbook.betslip.ui.settings.BetslipSettingsLambda
import gr.valdelor.sportsbook.foryou.model.favorites.ui.ForYouFavoriteLeaguesUiModel
import gr.valdelor.sportsbook.fragments.FragmentsLambda
import gr.valdelor.sportsbook.helpers.SixPackHeaderViews
import gr.valdelor.sportsbook.homepage.HomeFragmentRefactoring
import gr.valdelor.sportsbook.homepage.topevents.ui.model.MarketUiTab
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsUiEvent
import gr.valdelor.sportsbook.live.danae.ActionDispatcher
import gr.valdelor.sportsbook.models.CashoutTabsUiModel
import gr.valdelor.sportsbook.myBets.ui.MyBetsUiLambda
import gr.valdelor.sportsbook.mylive.CollapsibleHeaderComposables
import gr.valdelor.sportsbook.mylive.OverviewItemViewHolder
import gr.valdelor.sportsbook.preeventpage.PreEventActionLambda
import gr.valdelor.sportsbook.preeventpage.PreEventLambda
import gr.valdelor.sportsbook.quickdeposit.ui.BetslipQuickDepositFragment
import gr.valdelor.sportsbook.quickdeposit.ui.QuickDepositJsBridge
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.LeaderboardFragment
import gr.valdelor.sportsbook.ui.composables.tabs.CashoutTabsComposable
import gr.valdelor.sportsbook.viewModels.EventRowViewModel
import gr.valdelor.sportsbook.viewModels.MarketViewModel
import gr.valdelor.sportsbook.viewModels.SixPackRowsViewModel
import gr.valdelor.sportsbook.viewModels.hottab.TeamsUiModel
import gr.valdelor.sportsbook.viewholders.CashoutTabsViewHolder
import gr.valdelor.sportsbook.viewholders.events.EventViewHolder5

import social.accountSettings.presentation.ActivityVisibilityChecked
import social.core.presentation.models.casino.CasinoWinUiModel
import social.ui.components.casino.CasinoWinSectionComposables
import social.ui.helpers.webview.ScriptRunner
import social.ui.helpers.webview.ScriptRunnerComposables

import tournaments.shared.presentation.screens.HowToPlayContent
import tournaments.shared.presentation.screens.HowToPlayViewModel
import tournaments.shared.presentation.screens.TournamentsHowToPlayFragment
import androidx.compose.runtime.internal.composableLambda
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import arch.compose.ComposerCalls
import androidx.compose.runtime.updateChangedFlags
import arch.compose.invokeComposable

// R8-merged library lambdas that stood in DispatchingLambda (moved unchanged; the served library jars hold them).
class DispatchingLambdaLibraryLambdas(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    // The first argument is not used.
    constructor(unused: Int, kind: Int, captured: Any?) : this(captured, kind)

    /**
     * Returns Unit for every kind except 1 and 6, which return the value they compute. Any kind
     * above 25 falls into the else branch, so captured must then be a (Composer, Int) -> Unit.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each kind must keep its branch and cast order. Callers are built with a fixed kind
        // number, so renumbering a branch silently sends those callers to a different body.
        when (kind) {
            // Position callback: from a size in p1 and a layout direction in p2, it computes a
            // horizontal offset with y fixed at 0.
            1 -> {
                val verticalAnchorPosition = captured as androidx.compose.ui.b_2.b_3
                // The high 32 bits of it.a are passed as the width. With a width of 200, (200L shl
                // 32) shr 32 gives back 200.
                val it = p1 as androidx.compose.ui.unit.IntSize
                val layoutDirection = p2 as LayoutDirection
                // Packs the aligned x into the high 32 bits and y = 0 into the low 32 bits.
                val packed = (verticalAnchorPosition.a(0, (it.a shr 32).toInt(), layoutDirection).toLong() shl 32) or
                    (0L and 0xffffffffL)
                // The packed result is returned in place of Unit. For x = 40 the value is 40L shl
                // 32, with 0 in the low half.
                return androidx.compose.ui.unit.k(packed)
            }
            else -> null
        }
    }
}
