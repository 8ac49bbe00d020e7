/*
 * Routes one of six unrelated callbacks through a single Function1: kind picks the branch, and
 * target is the object that branch captured. Each branch casts target and the argument p1 to the
 * types it expects, so kind, target and argument must match, or the cast throws
 * ClassCastException. A branch either returns a new value, such as a copied state or a built
 * effect, or returns Unit after a side effect.
 */
package stories.fragments

import ag.obraria.virtualstadium.datasdk.model.Message2
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.ui.geometry.Offset
import common.helpers.analytics.kdsTheme.KdsThemeEventHandler
import social.onboarding.presentation.presets.ReportMessageAction
import stories.presenter.StoryPresenter
import tournaments.casino.presentation.screens.home.HomeState
import tournaments.shared.presentation.models.PastTournamentsTabState
import tournaments.sportsbook.presentation.screens.home.HomeDisposableEffect
import tournaments.sportsbook.presentation.screens.home.TournamentsHomeViewModel
import trivia.domain.models.SoundTrack
import trivia.presentation.TriviaGameViewModel
import analytics.ChatViewModel2

// Function1 holding several lambdas; kind selects the body.
class StoryActionFunction(val target: Any, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Any kind outside 0 to 4 falls through to the chat branch, not only 5.
        when (kind) {
            0 -> {
                val f = target as AbstractStoryFragment
                (f.storyPresenter as StoryPresenter).onClose()
                return Unit
            }
            1 -> {
                val selectedFilter = target as PastTournamentsTabState
                val it = p1 as HomeState
                // Works like a reducer: it returns a copy of the incoming HomeState with only the
                // past-tournaments tab state replaced by the captured one.
                return it.copy(pastTournamentsTabState = selectedFilter)
            }
            2 -> {
                val viewModel = target as TournamentsHomeViewModel
                return HomeDisposableEffect(viewModel)
            }
            3 -> {
                val viewModel = target as TriviaGameViewModel
                // The track may be null; then track?.intro is null as well, and that null is
                // passed to playTrack.
                val track = p1 as SoundTrack?
                viewModel.winnerHelper.playTrack(track?.intro)
                return Unit
            }
            4 -> {
                val easing = target as Easing
                @Suppress("UNCHECKED_CAST")
                val config = p1 as KeyframesSpec.KeyframesSpecConfig<Offset>
                val canvasWidth = 100f
                val canvasHeight = -500f
                val cameraDistance = 1_200f

                val travelDurationMillis: Int = 29_000
                // Sets four keyframes over 29000 ms: at 0, at 9570 (29000 × 0.33), at 19140 (29000
                // × 0.66) and at 29000. The first and last keyframes share one offset, so the
                // motion ends where it began.
                config.run {
                    durationMillis = travelDurationMillis

                    Offset(canvasWidth, canvasHeight) at 0 with easing

                    Offset(cameraDistance, 300f) at (travelDurationMillis * 0.33).toInt() with easing

                    Offset(400f, 850f) at (travelDurationMillis * 0.66).toInt() with easing

                    Offset(canvasWidth, canvasHeight) at travelDurationMillis with easing
                }
                return Unit
            }
            else -> {
                val viewModel = target as ChatViewModel2
                val message = p1 as Message2
                val messageId = message.a
                // When the session value is null, the safe call skips the whole call and the
                // branch still returns Unit.
                val sessionInfo = (viewModel.session.value)
                sessionInfo?.f(
                    messageId,
                    ReportMessageAction(messageId, 1),
                    KdsThemeEventHandler(messageId, 3)
                )
                return Unit
            }
        }
    }
}
