/*
 * Applies one optedIn flag in one of five ways chosen by index, casting the untyped receiver to
 * the type that branch needs. Indexes 0 and 1 fill a casino analytics builder and return Unit, and
 * indexes 2 and 3 build vertical slide transitions. Any other index passes the receiver as a
 * String to NotificationConfig.c. A receiver of the wrong type for its index throws
 * ClassCastException at the cast.
 */
package common.helpers.analytics.betanoJackpots

import BranoLio.ui.models.MarketCardUtils
import androidx.compose.animation.AnimatedContentKt
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.d0
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.q
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.x0
import androidx.compose.material3.c7
import androidx.compose.ui.unit.IntSize
import arena.presentation.components.hypeBar.HypeBarToggleLambda
import common.helpers.CasinoCallbacks
import common.viewmodels.sessionlimits.analytics.SessionLimitsAnalyticsFunction
import io.getstream.chat.android.client.notifications.handler.NotificationConfig
import shared.TransitionLambda
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween

class JackpotsSwitchLambda(
    val optedIn: Boolean,
    val index: Int
) : Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? {
        // Every index outside 0 to 3, negatives included, reaches the last branch, which needs a
        // String receiver.
        when (index) {
            0 -> {
                with(receiver as CasinoCallbacks) {
                    setCustomProperty("userOptinStatus", if (optedIn) "True" else "False")
                }
                return Unit
            }
            1 -> {
                val builder = receiver as CasinoCallbacks
                // Index 0 writes the flag as "True" or "False" into a custom property, while this
                // branch writes it as the event label "Yes" or "No".
                MarketCardUtils.fillTexts(builder, "\$this\$analyticsEventBuilder", "RGlimit", "RGlimit", "End")
                builder.setEventLabel(if (optedIn) "Yes" else "No")
                return Unit
            }
            2 -> {
                val scope = receiver as AnimatedContentTransitionScope
                // When optedIn, content slides in on a spring (damping 0.5, stiffness 400) and
                // slides out over a 200 ms tween. Otherwise both transitions are None, so the
                // content swaps without sliding.
                return if (optedIn) {
                    val enter = slideInVertically(
                        spring(dampingRatio = 0.5f, stiffness = 400.0f),
                        TransitionLambda(0)
                    )
                    val exit = slideOutVertically(
                        tween(durationMillis = 200, easing = d0.c),
                        TransitionLambda(0)
                    )
                    AnimatedContentKt.b
                    scope.g(q(enter, exit), x0(false) { initialSize: IntSize, targetSize: IntSize ->
                        // Snaps when the content grows or keeps its height, animates over 200 ms when it shrinks
                        if (targetSize.height >= initialSize.height) androidx.compose.animation.core.h.c() else androidx.compose.animation.core.b1<IntSize>(200)
                    })
                } else {
                    val enter = EnterTransition.None
                    val exit = ExitTransition.None
                    AnimatedContentKt.b
                    scope.g(q(enter, exit), x0(false, c7(12)))
                }
            }
            3 -> {
                // One spring with damping 0.2 and stiffness 200 drives both directions, and
                // damping this far below 1 makes it overshoot visibly.
                // SessionLimitsAnalyticsFunction and HypeBarToggleLambda supply the slide offsets,
                // each given the same flag.
                val spec = spring(dampingRatio = 0.2f, stiffness = 200.0f)
                val enter = slideInVertically(spec, SessionLimitsAnalyticsFunction(optedIn, 1))
                val exit = slideOutVertically(spec, HypeBarToggleLambda(optedIn, 3))
                AnimatedContentKt.b
                return q(enter, exit)
            }
            else -> return NotificationConfig.c(receiver as String, optedIn)
        }
    }
}
