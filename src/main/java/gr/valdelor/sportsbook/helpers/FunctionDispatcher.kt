/*
 * Acts as a single-argument function whose behaviour is fixed by caseId at construction. Each case
 * casts the argument to the type it expects, then returns Unit, a value read from the argument, or
 * a modified copy of a state object. A wrong argument type makes the cast throw
 * ClassCastException. Any caseId outside 0 to 18 falls to the else branch, which expects an
 * AvailableOfferState.
 */
package gr.valdelor.sportsbook.helpers

import com.selrinix.logging.Logger3
import com.selrinix.sportsbook.betbuilder.model.BetDetailUiModel
import gr.valdelor.sportsbook.myBets.models.BetUiModel
import gr.valdelor.sportsbook.viewModels.hottab.TeamsIntent
import io.getstream.chat.android.state.plugin.state.channel.internal.ChannelMutableState
import io.getstream.chat.android.state.utils.internal.CustomObjectFilteringKt
import social.leaderboardPoints.presentation.pointsDetails.PointsDetailsState
import social.navigation.NavTransitions
import social.onboarding.presentation.createAlias.AliasScreenState
import telnoFen.common.analytics.StakeOfferAnalytics
import telnoFen.common.domain.model.StakeOfferCardModel
import tournaments.casino.presentation.screens.details.TournamentDetailsState
import tournaments.sportsbook.presentation.screens.details.DetailsState
import cyroVan.available.ui.AvailableOfferState
import cyroVan.available.ui.models.CyroVanState

/**
 * Groups several unrelated single-argument callbacks; [caseId] selects which one runs.
 */
class FunctionDispatcher(
    private val caseId: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (caseId) {
        0 -> {
            // Logs at level 4 with a fixed tag and message and ignores the argument.
            Logger3.log(4, "PushNotification", "User Registered")
            Unit
        }
        // Cases 1, 9, 14 and 18 only check the argument's type by casting, then return Unit.
        1 -> {
            p1 as BetUiModel
            Unit
        }
        2 -> (p1 as BetDetailUiModel).selectionName
        3 -> {
            // The nullable cast lets null through here, unlike the non-null casts in the other
            // cases.
            p1 as TeamsIntent.ViewAllTeams?
            Unit
        }
        4 -> ChannelMutableState.v(p1 as Map<*, *>)
        5 -> CustomObjectFilteringKt.c(p1 as Int?)
        6 -> (p1 as CharSequence).toString()
        7 -> {
            val classRef = p1 as kotlin.reflect.d<*>
            // If this lookup gives null, a second one is tried only when u1.c returns true. The
            // case returns null when neither lookup produces a serializer.
            var serializer: kotlinx.serialization.c<*>? = kotlinx.serialization.n.e(classRef)
            if (serializer == null) {
                serializer = if (kotlinx.serialization.internal.u1.c(classRef)) kotlinx.serialization.e(classRef) else null
            }
            serializer?.let { kotlinx.serialization.builtins.a_2.c(it) }
        }
        8 -> {
            val entry = p1 as okio.internal.k
            okio.internal.i.d
            okio.internal.i.a_2.a(entry.a)
        }
        9 -> {
            p1 as List<*>
            Unit
        }
        10 -> (p1 as PointsDetailsState).copy(isLoading = false)
        11 -> {
            p1 as androidx.compose.animation.AnimatedContentTransitionScope<*>
            NavTransitions.defaultTransition
        }
        12 -> {
            val layer = p1 as androidx.compose.ui.graphics.GraphicsLayerScope
            // Setting both axes to 2.2 draws the layer at 2.2 times its size.
            layer.scaleX = 2.2f
            layer.scaleY = 2.2f
            Unit
        }
        13 -> (p1 as AliasScreenState).copy()
        14 -> {
            p1 as Boolean
            Unit
        }
        15 -> {
            val panel = (p1 as StakeOfferCardModel).panelData.panel
            StakeOfferAnalytics.AnalyticsStakeOffersType.fromPanel(panel).productType
        }
        16 -> (p1 as TournamentDetailsState).copy(isLoading = false, isContentVisible = true)
        17 -> {
            val state = p1 as DetailsState
            // Only isRefreshing changes, and tabs is passed back unchanged.
            state.copy(isRefreshing = true, tabs = state.tabs)
        }
        18 -> {
            p1 as ag.obraria.virtualstadium.datasdk.model.e
            Unit
        }
        else -> (p1 as AvailableOfferState).copy(screenState = CyroVanState.Loading)
    }
}
