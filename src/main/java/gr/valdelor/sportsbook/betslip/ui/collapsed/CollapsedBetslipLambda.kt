/*
 * Supplies two composable bodies behind one four-argument function, chosen by kind. Kind 0 draws
 * the feedback message and remembers a callback bound to it. Any other kind treats callback as a
 * ValueWrapper and draws the onboarding completion route. Both read the composer from the third
 * argument and return Unit.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import calendar.v3.presentation.screens.ValueWrapper
import com.selrinix.sportsbook.betting_common.presentation.message.FloatingMessage
import gr.valdelor.sportsbook.fragments.DispatchingFunction
import social.onboarding.presentation.onboardingCompletion.OnboardingCompletionRoute
import arch.compose.invokeComposable

class CollapsedBetslipLambda(
    val kind: Int,
    val callback: (Any?) -> Any?,
) : Function4<Any?, Any?, Any?, Any?, Any> {
    /**
     * Needed for casting remembered values back to function types.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (kind) {
            // Content of the animated feedback message of the collapsed betslip.
            0 -> {
                val message = p2 as FloatingMessage?
                val composer = p3 as Composer
                // Change bits for the arguments, tested below to decide whether the bound lambda
                // must be rebuilt.
                val changed = (p4 as Int)
                if (message != null) {
                    // Each branch opens a group with its own key, so switching between a message
                    // and null replaces the content instead of reusing slots.
                    composer.startReplaceGroup(1865264161)
                    sourceInformationMarkerStart(composer, 1584192438, "")
                    // Traced: changed 0 gives 48 > 32, so the message is compared; 0x20
                    // invalidates outright; with 0x30 only a callback change invalidates.
                    val invalid = composer.changed(callback) or
                        ((((changed and 0x70) xor 0x30) > 32 && composer.changed(message)) || (changed and 0x30) == 32)
                    var arg0 = composer.rememberedValue()
                    if (invalid || arg0 === Composer.Empty) {
                        arg0 = { callback(message) }
                        composer.updateRememberedValue(arg0)
                    }
                    sourceInformationMarkerEnd(composer)
                    // With changed 0x30 the forwarded bits are 6.
                    invokeComposable(composer, changed shr 3 and 14) { MessageContent(message, arg0 as () -> Unit, null) }
                } else {
                    composer.startReplaceGroup(1861824618)
                }
                composer.endReplaceGroup()
            }
            // Content of the onboarding completion destination.
            else -> {
                // Throws a class cast error if callback is not a ValueWrapper.
                val holder = callback as ValueWrapper
                val composer = p3 as Composer
                sourceInformationMarkerStart(composer, -1160635919, "")
                val invalid = composer.changed(holder)
                var onCompletion = composer.rememberedValue()
                // Rebuilt only when the holder changes or nothing is remembered yet.
                if (invalid || onCompletion === Composer.Empty) {
                    onCompletion = DispatchingFunction(holder, 11)
                    composer.updateRememberedValue(onCompletion)
                }
                sourceInformationMarkerEnd(composer)
                invokeComposable(composer, 0) { OnboardingCompletionRoute(onCompletion as (String?) -> Unit, null) }
            }
        }
        return Unit
    }
}
