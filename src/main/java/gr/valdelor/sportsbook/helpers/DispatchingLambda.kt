/*
 * Packs many small, unrelated functions into one class, with kind choosing which one runs on each
 * call. Most branches read a property from the argument, return a copy of a state object with some
 * fields reset, or only cast the argument and return Unit. A few build values such as keyframes,
 * URL parameters or a drawn shadow. A wrong argument type for a kind throws ClassCastException,
 * and an instance holds no state beyond its kind.
 */
package gr.valdelor.sportsbook.helpers

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.ui.graphics.drawscope.DrawScope
import gr.valdelor.sportsbook.models.HistoryLegDto
import gr.valdelor.sportsbook.models.HistoryLegItemDto
import gr.valdelor.sportsbook.models.danae.DanaeLiveEvent
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterSectionModel
import gr.valdelor.sportsbook.myBets.models.BetUiModel
import gr.valdelor.sportsbook.upcoming.ui.model.UpcomingCalendarUiState
import gr.valdelor.sportsbook.viewModels.MarketHeaderOptions
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel
import io.getstream.chat.android.models.ChannelUserRead
import io.getstream.chat.android.state.extensions.ChatClientExtensions
import io.getstream.chat.android.state.plugin.state.channel.internal.ChannelMutableState
import master.details.ui.MasterDetailsEvent
import master.winners.ui.models.LeaderboardItemUiModel
import social.leaderboard.LeaderboardState
import social.leaderboard.presentation.models.LeaderboardIndicator
import social.navigation.NavTransitions
import social.onboarding.presentation.createAlias.AliasScreenState
import social.profileSettings.presentation.actions.editAvatar.AvatarEditStep
import social.profileSettings.presentation.actions.editAvatar.EditAvatarState
import social.singlePost.presentation.SinglePostState
import social.core.presentation.models.activity.UserActivity
import tournaments.shared.domain.models.TournamentResult
import tournaments.shared.presentation.models.TournamentParticipateButtonState
import tournaments.sportsbook.presentation.screens.details.DetailsState
import cyroVan.participating.ui.ParticipatingCyroVanState
import kotlin.Pair
import androidx.compose.ui.graphics.Color

// A single function object whose behaviour is selected by [kind].
class DispatchingLambda(val kind: Int) : Function1<Any?, Any?> {
    /**
     * Kinds 0 to 27 are listed explicitly; any other value, including a negative one, falls to the
     * last branch and is treated as a ParticipatingCyroVanState.
     */
    override fun invoke(parameter: Any?): Any? = when (kind) {
        0 -> (parameter as HistoryLegDto).legItems
        1 -> (parameter as DanaeLiveEvent).displayOrder
        2 -> {
            // The cast-only branches check the argument type and return Unit, so they act as no-op
            // callbacks that still fail at once on a wrong type.
            parameter as Pair<*, *>
            Unit
        }
        3 -> {
            parameter as BetUiModel
            Unit
        }
        4 -> {
            parameter as String
            Unit
        }
        5 -> (parameter as HistoryLegItemDto).selections
        6 -> {
            parameter as Int
            Unit
        }
        7 -> {
            parameter as SubTabFilterSectionModel
            Unit
        }
        8 -> {
            // The nullable cast lets null through here without an exception.
            parameter as PreEventOffersUIModel?
            Unit
        }
        // This returns the argument itself once the cast succeeds.
        9 -> parameter as UpcomingCalendarUiState
        10 -> {
            parameter as MarketHeaderOptions
            Unit
        }
        11 -> ChatClientExtensions.g(parameter as kotlinx.coroutines.m1)
        12 -> ChannelMutableState.i(parameter as ChannelUserRead)
        13 -> {
            parameter as kotlinx.serialization.descriptors.a_2
            Unit
        }
        14 -> {
            parameter as MasterDetailsEvent
            Unit
        }
        15 -> (parameter as LeaderboardItemUiModel).id
        // This negates the int; for example, 3 becomes -3 and -3 becomes 3.
        16 -> -(parameter as Int)
        17 -> {
            parameter as androidx.compose.animation.AnimatedContentTransitionScope<*>
            NavTransitions.defaultTransition
        }
        // The copy branches reset only the named fields and keep every other field of the state as
        // it was.
        18 -> (parameter as LeaderboardState).copy(indicator = LeaderboardIndicator.NoneIndicator.INSTANCE, errorMessage = null)
        19 -> (parameter as AliasScreenState).copy(isLoading = false)
        20 -> (parameter as EditAvatarState).copy(modalType = AvatarEditStep.None.INSTANCE)
        21 -> {
            // The incoming state, null or not, is ignored, and NotFoundPostState is returned.
            parameter as SinglePostState?
            SinglePostState.NotFoundPostState
        }
        22 -> (parameter as UserActivity).key
        23 -> {
            // This sets up an 1800 ms float animation that starts at 1 at 0 ms, drops to 0 by 500
            // ms, holds 0 until 900 ms and is back at 1 at 1350 ms.
            val config = parameter as KeyframesSpec.KeyframesSpecConfig<Float>
            config.durationMillis = 1800
            with(config) { 1f at 0 }
            with(config) { 0f at 500 }
            with(config) { 0f at 900 }
            with(config) { 1f at 1350 }
            Unit
        }
        24 -> {
            // The Unit input is only checked; the result is always TournamentResult.Success.
            parameter as Unit
            TournamentResult.Success
        }
        25 -> (parameter as DetailsState).copy(participateButtonState = TournamentParticipateButtonState.LOADING)
        26 -> {
            val params = parameter as io.ktor.http.ParametersBuilder
            // This appends error=Login Error to the builder it was given and returns that same
            // builder, so any parameters already in it are kept.
            params.append("error", "Login Error")
            params
        }
        27 -> {
            val scope = parameter as DrawScope
            val shadowHeight = scope.I1(5)
            val fadedColor = Color.Black.copy(alpha = 0.3f)
            val clearColor = Color.Transparent
            val colors = arrayOf(
                androidx.compose.ui.graphics.e0(fadedColor),
                androidx.compose.ui.graphics.e0(clearColor)
            )
            // The two float arguments are the same top and bottom values that the rectangle below
            // is built from, so the gradient and the strip line up.
            val gradient = androidx.compose.ui.graphics.y.a_2.g(
                kotlin.collections.t.k(colors),
                Float.fromBits((scope.b() and 0xffffffffL).toInt()) - shadowHeight,
                Float.fromBits((scope.b() and 0xffffffffL).toInt()),
                8
            )
            // Offsets and sizes are packed as two floats in one long: x/width high, y/height low.
            val top = Float.fromBits((scope.b() and 0xffffffffL).toInt()) - shadowHeight
            val left = 0.0f.toRawBits().toLong()
            // The mask keeps a negative top's sign extension out of the high half, which holds
            // left. For example, top 100f with left 0 gives high bits 0 and low bits equal to the
            // raw bits of 100f.
            val topLeft = (top.toRawBits().toLong() and 0xffffffffL) or (left shl 32)
            val width = Float.fromBits((scope.b() shr 32).toInt()).toRawBits().toLong()
            // The size takes its high half, the width, from the high half of b() and puts
            // shadowHeight in the low half, masked for the same sign-extension reason.
            val rectSize = (0xffffffffL and shadowHeight.toRawBits().toLong()) or (width shl 32)
            DrawScope.t0(scope, gradient, topLeft, rectSize, 0.0f, null, null, 0, 120)
            Unit
        }
        else -> (parameter as ParticipatingCyroVanState).copy(isLoading = false)
    }
}
