/*
 * Defines a phase cycle of Lottie, then HeaderEnter, then Idle, where next() keeps Idle at Idle.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed

internal enum class ActivationPhase {
    Idle, Lottie, HeaderEnter;
    fun next(): ActivationPhase = when (this) {
        Idle -> Idle
        Lottie -> HeaderEnter
        HeaderEnter -> Idle
    }
}
