/*
 * Button action that pops the fragment's navigator with both flags false.
 */
package gr.valdelor.sportsbook.onboarding

internal class PopInternalAction(
    private val receiver: OnboardingFragment
): () -> Unit{
    override fun invoke() {
        receiver.sportsbookFlow.popInternal(false, false)
    }
}
