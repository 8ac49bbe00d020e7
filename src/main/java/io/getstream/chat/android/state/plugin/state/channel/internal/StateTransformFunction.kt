/*
 * Works like StateNavigationFunction: caseIndex, set at construction, picks which unrelated
 * transformation each invoke applies to its untyped argument. Each case first casts the argument,
 * so a value of another type for that index throws; cases with a nullable cast also accept null.
 * Results range from copied UI states with reset flags to transitions, mapped models, and Unit for
 * cases run only for a side effect or cast.
 */
package io.getstream.chat.android.state.plugin.state.channel.internal

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.b2
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.p
import androidx.compose.animation.t
import androidx.compose.ui.geometry.Offset as d
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.navigation.PopUpToBuilder
import app.compose.holders.ResultMapper
import io.getstream.chat.android.models.ChannelData
import social.core.data.models.post.PostDto
import social.createPost.finalizePost.presentation.FinalizePostState
import social.leaderboardPoints.presentation.models.LeaderboardListItem
import social.leaderboardPoints.presentation.models.LeaderboardPointsUiModel
import social.navigation.NavTransitions
import social.onboarding.presentation.createAlias.AliasScreenState
import social.singlePost.presentation.SinglePostState
import telnoFen.casino.ui.CasinoState
import telnoFen.common.domain.model.StakeOfferError
import telnoFen.common.domain.model.StakeOfferErrorModel
import telnoFen.sportsbook.ui.StakeOfferState
import tournaments.shared.presentation.screens.TournamentsHowToPlayState
import tournaments.sportsbook.presentation.screens.home.HomeState
import trivia.presentation.TriviaGameState
import cyroVan.available.ui.AvailableOfferState
import cyroVan.available.ui.models.CyroVanState
import cyroVan.available.ui.models.CyroVanUiModel

class StateTransformFunction(val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * caseIndex values outside 0 to 19 reach the else branch, which resets an AvailableOfferState
     * to a new CyroVanUiModel offer with Idle status.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> ChannelMutableState.t(p1 as ChannelData)
        1 -> {
            p1 as AnimatedContentTransitionScope<*>
            ContentTransform(p(ResultMapper(0)), t(b2(16)))
        }
        // Safe calls make this null when the post has no betWrapper or that wrapper has no bet.
        2 -> (p1 as PostDto).betWrapper?.bet?.betId
        3 -> {
            // The current state, even null, is discarded and replaced with NoUserActivity.
            p1 as FinalizePostState?
            FinalizePostState.NoUserActivity
        }
        4 -> {
            p1 as AnimatedContentTransitionScope<*>
            NavTransitions.exitTransition
        }
        5 -> {
            p1 as Boolean
            Unit
        }
        6 -> {
            (p1 as PopUpToBuilder).inclusive = true
            Unit
        }
        7 -> {
            val item = p1 as LeaderboardListItem
            // Copies rank, points, level and id by position into the UI model item.
            LeaderboardPointsUiModel.Item(item.rank, item.points, item.level, item.id)
        }
        8 -> {
            p1 as AnimatedContentTransitionScope<*>
            fadeIn(tween(400))
        }
        9 -> (p1 as AliasScreenState).copy(errorMessage = null, isLoading = true)
        10 -> {
            p1 as AnimatedContentTransitionScope<*>
            NavTransitions.exitTransition
        }
        11 -> {
            p1 as SinglePostState
            SinglePostState.NotFoundPostState
        }
        12 -> {
            // Like case 11 it yields NotFoundPostState, but the nullable cast also lets a null
            // state through.
            p1 as SinglePostState?
            SinglePostState.NotFoundPostState
        }
        13 -> (p1 as CasinoState).copy(isLoading = true)
        14 -> (p1 as StakeOfferState).copy(
            isLoading = false,
            error = StakeOfferErrorModel(true, StakeOfferError.Common.StakeOfferLoginError)
        )
        15 -> (p1 as TournamentsHowToPlayState).copy(isLoading = true, isError = false)
        // This is the sportsbook HomeState, a different class from the casino HomeState used in
        // StateNavigationFunction.
        16 -> (p1 as HomeState).copy(isLoading = true, isRefreshing = true, isError = false)
        17 -> (p1 as TriviaGameState).copy(isLoading = false)
        18 -> {
            val scope = p1 as GraphicsLayerScope
            scope.i(false)
            scope.c(0.9f)
            scope.g(-scope.I1(100))
            scope.w(1.2f)
            scope.s(1.2f)
            Unit
        }
        19 -> {
            // d is the imported alias for Offset; the nullable cast admits null and the case
            // returns Unit.
            p1 as d?
            Unit
        }
        else -> (p1 as AvailableOfferState).copy(
            offer = CyroVanUiModel(),
            offerState = CyroVanState.Status.Idle
        )
    }
}
