/*
 * Routes one untyped argument to one of three behaviours picked by switchCase, after casting the
 * four captured values to the types that branch expects. Branch 0 fills a popular-leagues
 * analytics event builder. Branch 1 sends a leaderboard points effect to a navigation callback or
 * shows it as a toast. Any other value runs an option-selection handler. Callers must pair
 * switchCase with captured values and an argument of matching types, or the casts throw
 * ClassCastException when invoke runs.
 */
package gr.valdelor.sportsbook.homepage.popularleague.ui.model

import BranoLio.ui.models.MarketCardUtils
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import common.helpers.CasinoCallbacks
import gr.valdelor.sportsbook.helpers.toasts.ToastInfo
import gr.valdelor.sportsbook.helpers.toasts.ToastPresenter
import social.leaderboardPoints.presentation.points.LeaderboardPointsEffect

class PopularLeagueCallback(
    val capturedA: Any?,
    val capturedB: Any?,
    val capturedC: Any?,
    val capturedD: Any?,
    val switchCase: Int,
) : (Any) -> Any {
    /**
     * Every branch returns Unit, so the Any result carries no data.
     */
    override fun invoke(p1: Any): Any = when (switchCase) {
        0 -> {
            val leagueId = capturedA as String
            val eventId = capturedB as String?
            val eventPosition = capturedC as String
            val screenName = capturedD as String?
            val builder = p1 as CasinoCallbacks
            MarketCardUtils.fillTexts(
                builder,
                "\$this\$analyticsEventBuilder",
                "popularLeagues",
                "popular leagues",
                leagueId
            )
            // A null eventId is recorded as All, not omitted.
            builder.setCustomProperty("eventId", eventId ?: "All")
            builder.setCustomProperty("eventPosition", eventPosition)
            // Falls back to the popular leagues screen name when no screen name was captured.
            builder.setScreenName(screenName ?: "popular leagues")
            builder.setContainerType("All")
            builder.setPage("Home")
            Unit
        }

        1 -> {
            val onGoToProfile = capturedA as (String) -> Unit
            val onSeeDetails = capturedB as () -> Unit
            val onGoToConnections = capturedC as (Any?) -> Unit
            val context = capturedD as Context
            when (val effect = p1 as LeaderboardPointsEffect) {
                is LeaderboardPointsEffect.GoToProfile -> onGoToProfile(effect.profileId)
                LeaderboardPointsEffect.SeeDetails -> onSeeDetails()
                is LeaderboardPointsEffect.GoToConnections -> onGoToConnections(effect.data)
                is LeaderboardPointsEffect.ShowInformativeMessage -> {
                    // The message text is resolved against the captured context before it is
                    // wrapped in the toast.
                    ToastPresenter.show(
                        context,
                        ToastInfo(
                            effect.text.resolve(context),
                            effect.type,
                            1,
                            48
                        )
                    )
                }
            }
            Unit
        }

        else -> {
            val option = capturedA as String
            val onDismiss = capturedB as () -> Unit
            val onSelected = capturedC as MutableState<(String) -> Unit>
            val isVisible = capturedD as State<Boolean>
            // The argument is only cast and not used, so a non-String argument throws before the
            // handler runs.
            p1 as String
            // Reads the handler from the state at call time, so whichever lambda the state holds
            // now is the one invoked with the captured option.
            onSelected.value.invoke(option)
            // Dismisses only when the visibility state reads false after the selection handler has
            // run.
            if(isVisible.value.not()) {
                onDismiss()
            }
            Unit
        }
    }
}
