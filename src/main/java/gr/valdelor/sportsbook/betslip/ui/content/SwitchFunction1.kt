package gr.valdelor.sportsbook.betslip.ui.content

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import social.navigation.NavTransitions

/**
 * One function object shared by several unrelated one-argument lambdas; [kind] selects which one
 * runs. Kinds 10 and 26 are AnimatedContent transition specs, 16 a navigation pop-enter
 * transition; the others (1 and 27: preview callbacks, 9: the script update's finish listener)
 * take their argument and do nothing.
 */
class SwitchFunction1(val kind: Int) : Function1<Any?, Any?> {

    override operator fun invoke(it: Any?): Any? {
        return when (this.kind) {
            // Fades in and out together, both using the default spring spec.
            10, 26 -> {
                it as AnimatedContentTransitionScope<*>
                ContentTransform(fadeIn(spring()), fadeOut(spring()))
            }
            16 -> {
                it as AnimatedContentTransitionScope<*>
                NavTransitions.enterTransition
            }
            else -> Unit
        }
    }
}
