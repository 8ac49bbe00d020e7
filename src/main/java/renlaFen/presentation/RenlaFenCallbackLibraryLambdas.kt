package renlaFen.presentation

import BranoLio.ui.GroupEndOutlines
import BranoLio.ui.ImageOutlines
import BranoLio.ui.LayoutOutlines
import BranoLio.ui.models.MarkerOutlines
import BranoLio.ui.models.WhenBranchOutlines
import ag.obraria.virtualstadium.datasdk.services.n2
import renlaFen.presentation.components.finalize.FinalizeSheetKt
import renlaFen.presentation.components.share.JoinSocialSheetKt
import renlaFen.presentation.components.welcome.WelcomeSheetKt
import renlaFen.presentation.fragment.RenlaFenFragmentLambda
import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.unit.LayoutDirection
import renbeTo.presentation.components.bbboostSection.BbBoostSectionKt
import renbeTo.presentation.models.RenbeToUiModel
import calendar.v3.presentation.models.CalendarTimelineOffer
import calendar.v3.presentation.ui.components.OfferCardKt
import casino.helpers.GameLabelFactory
import casino.viewholders.CasinoGameRowViewHolder
import com.raltefen.kds.ColorPalette
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.ui.composables.gameTiles.GameTileKt
import com.selrinix.rewards.common.ui.timer.TimerSize
import com.selrinix.sportsbook.market.MarketColors
import com.selrinix.sportsbook.modifier.MarketModifiers
import com.selrinix.ui.utils.UiText
import common.composables.tabs.MarketTabsRowModel
import common.composables.tabs.TabClickLambda
import common.composables.tabs.TabItemKt
import common.composables.texts.HtmlTextKt
import common.models.rewards.presentation.RewardsTermsUiModel
import common.services.responsible_gaming.risk_level.ui.RiskLevelPopupKt
import copilot.views.components.StartChatSectionKt
import ralmeTec.domain.model.all.DashboardSection
import ralmeTec.ui.composables.common.SectionMessageKt
import gr.valdelor.sportsbook.adapters.MarketAdapterLambda
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotUiLambda
import gr.valdelor.sportsbook.betslip.ui.collapsed.CollapsedBetslipLambda
import gr.valdelor.sportsbook.fragments.SwitchedFunction0
import gr.valdelor.sportsbook.homepage.HomeFragmentRefactoring
import gr.valdelor.sportsbook.homepage.moregames.MoreGamesViewHolder
import gr.valdelor.sportsbook.preeventpage.PreEventOffersParams
import gr.valdelor.sportsbook.preeventpage.PreEventViewParts
import gr.valdelor.sportsbook.preeventpage.smartpicks.PreEventSmartPicksData
import gr.valdelor.sportsbook.ui.composables.MarketRowLayouts
import gr.valdelor.sportsbook.ui.composables.tablemarket.StandingsGroupNameKt
import gr.valdelor.sportsbook.ui.composables.tablemarket.StandingsGroupNameUiModel
import gr.valdelor.sportsbook.viewModels.MarketItem2
import gr.valdelor.sportsbook.viewholders.MarketViewHolder
import social.profile.presentation.models.highlights.userStatistics.UserStatisticsUiModelItem
import social.profileSettings.presentation.actions.editAvatar.EditAvatarState
import social.profileSettings.presentation.actions.editAvatar.EditAvatarViewModel
import social.profileSettings.presentation.actions.editAvatar.personalize.PersonalizeViewKt
import social.ui.components.profile.highlights.activityHighlights.ActivityHighlightsKt
import telnoFen.common.domain.model.StakeOfferBadge
import telnoFen.common.ui.composables.ExtraContentKt
import streamPlayer.StreamPlayerViewModel
import streamPlayer.presentation.StreamPlayerView
import unnamed.CompositionLocalOutlines
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Density
import arch.compose.ComposerCalls
import androidx.compose.runtime.updateChangedFlags

// R8-merged library lambdas that stood in RenlaFenCallback (moved unchanged; the served library jars hold them).
class RenlaFenCallbackLibraryLambdas : Function2<Any?, Any?, Any?> {
    /**
     * Set once at construction; it alone decides which body invoke runs.
     */
    @JvmField
    val selector: Int

    @JvmField
    val secondCapture: Any?

    @JvmField
    val firstCapture: Any?

    constructor(firstCapture: MutableState<*>, secondCapture: Function1<*, *>) {
        // This constructor always sets selector 7. Its arguments match the casts in branch 7: the
        // l1 becomes firstCapture and the function becomes secondCapture.
        selector = 7
        this.secondCapture = secondCapture
        this.firstCapture = firstCapture
    }

    constructor(firstCapture: Any?, secondCapture: Any?, selector: Int) {
        this.selector = selector
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
    }

    /**
     * The flags value is not stored; only selector and the two captures are kept.
     */
    constructor(firstCapture: Any?, secondCapture: Any?, flags: Int, selector: Int) {
        this.selector = selector
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // These values are read once before dispatch so every branch shares them. start is passed
        // as the alignment when building the column measure policies.
        val start = Alignment.Start
        val modifierCompanion = Modifier
        val emptyValue = Composer.Empty
        val second = secondCapture
        val first = firstCapture
        // Each selector value fixes the types of both captures and of p1 and p2. A mismatched pair
        // fails with a ClassCastException at the first cast. Any selector outside 0 to 18 falls
        // through to the rewards-terms branch at the end.
        return when (selector) {
            1 -> {
                val cells = first as androidx.compose.foundation.lazy.grid.GridCells
                val arrangement = second as Arrangement.Bottom
                val density = p1 as Density
                val constraints = p2 as androidx.compose.ui.unit.Constraints
                // An unbounded maximum width shows up as Int.MAX_VALUE. It is checked before the
                // width is read, because the column split below needs a finite width.
                if (androidx.compose.ui.unit.b_2.i(constraints.a) == Int.MAX_VALUE) {
                    androidx.compose.foundation.internal.d.a("LazyVerticalGrid's width should be bound by parent.")
                }
                val width = androidx.compose.ui.unit.b_2.i(constraints.a)
                val sizes = cells.a(width, density.k1(arrangement.a())).toIntArray()
                // positions gets one slot per column size, so the two arrays passed on below
                // always have equal length. The arrangement is filled in left-to-right order here.
                val positions = IntArray(sizes.size)
                arrangement.b(density, width, sizes, LayoutDirection.Ltr, positions)
                androidx.compose.foundation.lazy.grid.m0(sizes, positions)
            }
            else -> null
        }
    }
}
