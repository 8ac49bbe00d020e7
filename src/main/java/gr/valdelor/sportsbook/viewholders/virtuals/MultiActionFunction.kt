/*
 * Packs unrelated one-argument operations into one function object and picks the operation by the
 * integer kind fixed at construction. Each branch casts its argument to the type it needs, so a
 * value of another type throws ClassCastException. State branches return modified copies. Builder
 * branches change the builder in place and return Unit. Any kind other than 0 to 14 falls through
 * to the final loading-copy branch.
 */
package gr.valdelor.sportsbook.viewholders.virtuals

import android.content.Context
import androidx.navigation.b1
import androidx.navigation.NavOptionsBuilder
import common.services.responsible_gaming.last_login.LastLoginView
import io.getstream.chat.android.state.extensions.ChatClientExtensions
import kotlinx.coroutines.Job
import androidx.navigation.NavOptionsBuilder as s0
import kotlinx.coroutines.Job as m1
import master.common.models.MasterV2DialogState
import master.common.models.MasterV2DialogUiModel
import master.details.ui.DetailsState
import social.leaderboard.LeaderboardState
import social.leaderboard.navigation.LeaderboardScreen
import social.leaderboard.presentation.models.LeaderboardContentUiModel
import social.navigation.NavTransitions
import social.profileSettings.presentation.actions.editAvatar.AvatarEditStep
import social.profileSettings.presentation.actions.editAvatar.EditAvatarState
import tournaments.casino.data.repositories.CasinoTournamentsRepositoryImpl
import tournaments.shared.data.mappers.StandingsMapper
import tournaments.shared.data.models.HowToPlayDto2
import trivia.presentation.TriviaGameState
import trivia.presentation.ViewState
import cyroVan.participating.ui.ParticipatingCyroVanState

// Single function type whose behaviour is selected by kind
class MultiActionFunction(val kind: Int) : (Any?) -> Any? {

    /**
     * This constructor always selects kind 13, the HowToPlayDto2 mapping.
     */
    constructor(repository: CasinoTournamentsRepositoryImpl) : this(13)

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> LastLoginView(value as Context)
            1 -> ChatClientExtensions.b(value as Job)
            2 -> (value as Iterable<*>).iterator()
            3 -> {
                // Clears only the form action's loading flag, keeping a null action null, and
                // opens an error dialog in the same copy.
                val state = value as DetailsState
                val questions = state.questions
                val form = questions.form
                val action = form.action
                state.copy(
                    questions = questions.copy(form = form.copy(action = action?.copy(isLoading = false))),
                    dialog = MasterV2DialogUiModel(MasterV2DialogState.ERROR, true)
                )
            }
            // Kind 4 ignores its argument and returns Unit.
            4 -> Unit
            5 -> {
                val builder = value as NavOptionsBuilder
                val screen = LeaderboardScreen()
                builder.b(io.getstream.chat.android.state.plugin.state.channel.internal.a_2(6), screen)
                // Single-top launch stops a second copy of the leaderboard destination from
                // stacking when it is already on top.
                builder.launchSingleTop = true
                Unit
            }
            // Kinds 6 and 7 mark the start of a leaderboard load and then its failure, which also
            // switches the content to ERROR.
            6 -> (value as LeaderboardState).copy(isLoading = true)
            7 -> (value as LeaderboardState).copy(
                isLoading = false,
                contentState = LeaderboardContentUiModel.State.ERROR
            )
            8 -> NavTransitions.defaultTransition
            9 -> {
                val builder = value as b1
                builder.a = false
                Unit
            }
            10 -> NavTransitions.defaultTransition
            11 -> (value as EditAvatarState).copy(step = AvatarEditStep.Idle)
            12 -> {
                // Defines an 1800 ms scale keyframe track: 1.1 at 0 ms, rising to 1.35 by 500 ms,
                // held there until 900 ms, and back to 1.1 at 1350 ms.
                val config = value as androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig<Float>
                config.durationMillis = 1800
                val baseValue = 1.1f
                with(config) { baseValue at 0 }
                val peakValue = 1.35f
                with(config) { peakValue at 500 }
                with(config) { peakValue at 900 }
                with(config) { baseValue at 1350 }
                Unit
            }
            // Kind 13 maps the DTO through StandingsMapper and returns the mapped result.
            13 -> StandingsMapper.map(value as HowToPlayDto2)
            14 -> {
                // The result is a KClass, not a state. For example, a Primary content state yields
                // ViewState.Content::class, and every other view state yields its own class.
                val viewState = (value as TriviaGameState).viewState
                // Both content states share one key
                if (viewState !is ViewState.Content.Primary && viewState !is ViewState.Content.Secondary) {
                    viewState::class
                } else {
                    ViewState.Content::class
                }
            }
            else -> (value as ParticipatingCyroVanState).copy(isLoading = true)
        }
    }
}
