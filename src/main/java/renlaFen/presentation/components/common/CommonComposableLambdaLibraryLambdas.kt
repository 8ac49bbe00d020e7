package renlaFen.presentation.components.common



import androidx.compose.animation.fadeOut
import androidx.compose.animation.fadeIn
import ag.obraria.virtualstadium.datasdk.services.s0
import renlaFen.domain.models.BetInformation
import renlaFen.presentation.SafeDispatchAction
import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.foundation.lazy.v0
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.e0
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.unit.Density
import casino.viewholders.CasinoLandingJackpotViewHolder
import casino.viewholders.ComposeGameViewHolder
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.ThemeVariant
import com.raltefen.kds.semantics.TextStyleOverrides
import com.raltefen.kds.utils.ThemeTokens
import com.selrinix.casino.ui.composables.lobbyshortcuts.LobbyShortcutComponents
import com.selrinix.casino.ui.composables.lobbyshortcuts.LobbyShortcutViews
import com.selrinix.casino.ui.uimodels.LobbyShortcutChipUiModel
import com.selrinix.sportsbook.betting_common.model.WinningsSummary
import com.selrinix.sportsbook.market.MarketStyle
import com.selrinix.sportsbook.modifier.MarketModifiers
import com.selrinix.sportsbook.playerprops.LineupsBannerViews
import com.selrinix.sportsbook.playerprops.PlayerMarketsLineupsBanner
import com.selrinix.sportsbook.popularleagues.presentation.composable.PopularLeagues
import com.selrinix.sportsbook.popularleagues.presentation.composable.PopularLeaguesSkeletons
import com.selrinix.sportsbook.popularleagues.presentation.model.PopularLeaguesState
import com.selrinix.ui.compose.ComposeUtils
import com.selrinix.ui.pulltorefresh.PullToRefresh
import com.selrinix.utils.enums.EnumsCommon
import copilot.models.ChatMessage
import dashboard.ui.participating_games.ParticipatingGamesLambda
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.adapters.hottab.starPlayers.StarPlayersTitleViewHolder
import gr.valdelor.sportsbook.foryou.model.title.ui.ForYouComponentTitleUiModel
import gr.valdelor.sportsbook.fragments.LeagueFragment
import gr.valdelor.sportsbook.homepage.HomeFragmentRefactoring
import gr.valdelor.sportsbook.live.adapter.LiveInsightViewHolder
import gr.valdelor.sportsbook.models.field.LineupsUiModel
import gr.valdelor.sportsbook.models.field.PlayerStatsDialogVisibility
import gr.valdelor.sportsbook.models.hottab.StarPlayersHotComponentTitleUiModel
import gr.valdelor.sportsbook.myBets.ui.ScrollPositionLambda
import gr.valdelor.sportsbook.myBets.ui.body.BetBodyViews
import gr.valdelor.sportsbook.mylive.MyLiveComposables
import gr.valdelor.sportsbook.preeventpage.PlayerStatsDialogContent
import gr.valdelor.sportsbook.preeventpage.PreEventFragment
import gr.valdelor.sportsbook.quickdeposit.ui.BetslipQuickDepositFragment
import gr.valdelor.sportsbook.quickdeposit.ui.QuickDepositIntent
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.LeaderboardContent
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.LeaderboardDismissAction
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.LeaderboardFragment
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.LeaderboardRefreshAction
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.LeaderboardScrollAction
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.LeaderboardSelectAction
import gr.valdelor.sportsbook.ui.composables.componenttitle.ComponentTitles
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import stories.composables.RewardPillListState
import stories.composables.RewardPills
import tournaments.sportsbook.presentation.screens.home.TournamentsHomeContent
import tournaments.sportsbook.presentation.screens.home.TournamentsHomeFragment
import analytics.ChatViewModel2
import unnamed.ComposeLocals
import androidx.compose.runtime.internal.composableLambda
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.foundation.Image
import arch.compose.invokeComposable

// R8-merged library lambdas that stood in CommonComposableLambda (moved unchanged; the served library jars hold them).
class CommonComposableLambdaLibraryLambdas(captured: Any?, kind: Int) : Function2<Any?, Any?, Any?> {
    @JvmField
    val kind: Int = kind

    @JvmField
    val captured: Any? = captured

    /**
     * Secondary constructor always selects kind 0; the Int argument is ignored, so every
     * BetInformation lambda runs the bet pager branch.
     */
    constructor(model: BetInformation, unused: Int) : this(model as Any?, 0)

    /**
     * p1 and p2 are untyped; each kind casts them to the shape its caller supplies, so a caller
     * passing the wrong types gets a ClassCastException rather than a silent no-op.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val companionModifier = Modifier
        val emptyValue = Composer.Empty
        val target = captured
        // Each branch casts captured to one fixed type; the kind value and the captured object
        // must match or the cast fails at the first invocation.
        return when (kind) {
            1 -> {
                val item = target as androidx.compose.foundation.text.contextmenu.data.d
                val composer = p1 as Composer
                // The replace group wraps a read of item.b so the group structure is the same on
                // every recomposition; the label itself is returned to the caller.
                composer.startReplaceGroup(666084174)
                val label = item.b
                composer.endReplaceGroup()
                label
            }
            else -> null
        }
    }
}
