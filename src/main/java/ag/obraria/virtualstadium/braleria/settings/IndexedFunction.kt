/*
 * Maps an integer index, fixed at construction, to one of thirty small lambda bodies behind a
 * single Function1 entry point, so each caller picks its behaviour by the number it passes in.
 * Every branch first casts the untyped argument to the type that branch expects, so passing the
 * wrong type for an index throws at the cast. Branches return Unit, read or copy a field, build an
 * animation transition, or produce a fixed value, and no branch keeps state between calls. The
 * file-level opt-in permits the experimental Material3 SheetValue use.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package ag.obraria.virtualstadium.braleria.settings

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.core.b2
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.q
import androidx.compose.material3.SheetValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.a0
import androidx.compose.ui.layout.Placeable
import androidx.navigation.c
import androidx.navigation.s0
import androidx.navigation.NavBackStackEntry
import com.android.volley.VolleyError
import com.betano.sportsbook.R
import com.raltefen.kds.globals.ColorPalette
import com.raltefen.kds.utils.ThemeTokens
import com.selrinix.casino.gamecollections.data.CasinoHotColdGamesRepositoryImpl
import com.selrinix.logging.Logger
import com.selrinix.ui.compose.SpanInput
import com.selrinix.ui.compose.SpanOutput
import com.selrinix.ui.utils.UiText
import common.multiplefactorauth.unicofaceauth.UnicoFaceAuthState
import common.multiplefactorauth.unicofaceauth.uimodels.UnicoFaceAuthScreenType
import common.services.responsible_gaming.risk_level.ui.RiskLevelState
import evdeNex.ui.EvdeNexState
import com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation.MarketplaceItemDetailsState
import gr.valdelor.sportsbook.betslip.ui.content.BetslipContentViewTypes
import gr.valdelor.sportsbook.detailedinfo.model.statistics.StatisticRow
import gr.valdelor.sportsbook.enums.SportsSegmentType
import gr.valdelor.sportsbook.myBets.models.BetLeg
import gr.valdelor.sportsbook.myBets.models.BetUiModel
import androidx.compose.ui.graphics.Color

// Single function class whose behaviour is selected by index.
class IndexedFunction(@JvmField val index: Int) : kotlin.jvm.functions.Function1<Any?, Any?> {
    /**
     * The when is evaluated on every call, but index never changes, so one instance always runs
     * the same branch.
     */
    override operator fun invoke(p: Any?): Any? {
        return when (index) {
0 ->       { 
                val sportId: String = (p as String)
                // Any id other than the soccer and basketball ids falls back to the ellipse
                // drawable.
                if (sportId == ag.obraria.virtualstadium.datasdk.model.Sport.SOCCER.id) R.drawable.icon_sport_soccer else if (sportId == ag.obraria.virtualstadium.datasdk.model.Sport.BASKETBALL.id) R.drawable.icon_sport_basketball else R.drawable.ellipse
 }
1 ->       { 
                // The bits are reinterpreted, not converted, so a high half of 0x3F800000 gives
                // 1.0f as the vector's first component.
                val value: Offset = p as Offset

                // The packed long holds two floats: the high 32 bits and the low 32 bits.
                (AnimationVector2D((Float.fromBits((value.a shr 32).toInt())), (Float.fromBits((value.a and 0xffffffffL).toInt()))))
 }
2 ->       { 
                val pointer: a0? = (p as a0?)

                // Returns true when there is no pointer or its a differs from 2, and false only
                // for a non-null pointer whose a equals 2.
                !(pointer != null && pointer.a == 2)
 }
3 ->       { 
                // Checks the type only and returns Unit, so nothing is placed.
                p as Placeable.PlacementScope
                Unit
 }
4 ->       { 
                val anim: c = p as c

                // Both fields are zeroed in place on the passed object, and nothing new is
                // returned.
                anim.a = 0
                anim.b = 0
                Unit
 }
5 ->       { 
                val options: s0 = p as s0

                options.b = true
                Unit
 }
6 ->       { 
                (p as NavBackStackEntry).f
 }
7 ->       { 
                p as androidx.lifecycle.viewmodel.a_2
                // The cast argument is not used, so the result comes from the h.a_2() call alone.
                androidx.navigation.fragment.h.a_2()
 }
8 ->       { 
                // Returns a copy with isLoading set to false.
                val state: EvdeNexState = p as EvdeNexState

                (state.copy(isLoading = false))
 }
9 ->       { 
                p as Placeable.PlacementScope
                Unit
 }
10 ->       { 
                val it: CasinoHotColdGamesRepositoryImpl.HotColdGameLists = (p as CasinoHotColdGamesRepositoryImpl.HotColdGameLists)

                it.coldLiveGames
 }
11 ->       { 
                // In the returned copy, the header and notification are set to null and uiModel is
                // set to false.
                val state: MarketplaceItemDetailsState = p as MarketplaceItemDetailsState

                (state.copy(headerState = null, uiModel = false, notification = null))
 }
12 ->       { 
                // The theme is ignored, and the same two palette colours come back with the top
                // colour first.
                p as ThemeTokens
listOf(
                        ColorPalette.WinnerSectionColorTopColor,
                        ColorPalette.WinnerSectionColorBottomColor,
                    )
 }
13 ->       { 
                p as Long
                Unit
 }
14 ->       { 
                p as AnimatedContentTransitionScope

                // Incoming content starts one full width to the right, so with a width of 1080 px
                // it begins at x = 1080 and slides to 0.
                val enter = slideInHorizontally { fullWidth: Int -> fullWidth }
                val exit = slideOutHorizontally(targetOffsetX = b2(16))
                q(enter, exit)
 }
15 ->       { 
                p as VolleyError
                Unit
 }
16 ->       { 
                val e: Exception = p as Exception

                // Makes two separate log calls at level 4 under the Debug tag: first a fixed
                // notice, then the exception's message as given.
                Logger.log(4, "Debug", "getAssetsWithCancellation was interrupted.")
                Logger.log(4, "Debug", e.message)
                Unit
 }
17 ->       { 
                // Only fromTryAnotherWay carries over, the screen is forced to Info, and every
                // other field takes its constructor default.
                val state: UnicoFaceAuthState = p as UnicoFaceAuthState

((UnicoFaceAuthState(screenType = UnicoFaceAuthScreenType.Info, fromTryAnotherWay = state.fromTryAnotherWay)))
 }
18 ->       { 
                // Any value except Hidden, for example Expanded, gives true.
                val it: SheetValue = p as SheetValue

                (it != SheetValue.Hidden)
 }
19 ->       { 
                // The incoming state is ignored, so the result is always Hidden.
                p as RiskLevelState
RiskLevelState.Hidden
 }
20 ->       { 
                p as SpanOutput
SpanInput(
                    primaryColor = Color.Unspecified,
                )
 }
// Negation wraps at the edge: 5 gives -5, but Int.MIN_VALUE returns itself.
21 ->       { 
                (-(p as Int))
 }
22 ->       { 
                p as AnimatedContentTransitionScope

                val enter = fadeIn()
                val exit = fadeOut()
                q(enter, exit)
 }
23 ->       { 
                // The text is ignored, and the result is always WARNINGS.
                p as UiText
                BetslipContentViewTypes.WARNINGS
 }
24 ->       { 
                p as Boolean
                Unit
 }
25 ->       { 
                val row: StatisticRow = p as StatisticRow

                // Returns true only when both the label and the value are non-empty.
                row.label.isNotEmpty() && row.value.isNotEmpty()
 }
26 ->       { 
                // Parsing, including the handling of an unknown string, is left to fromValue.
                SportsSegmentType.fromValue(p as String)
 }
27 ->       { 
                p as Boolean
                Unit
 }
28 ->       { 
                p as BetUiModel
                Unit
 }
else ->  { 
                // Every index not matched above, whether negative or above 28, lands here and
                // expects a BetLeg.
                val betLeg: BetLeg = p as BetLeg

                betLeg.legItems
 }
 }
    }
}
