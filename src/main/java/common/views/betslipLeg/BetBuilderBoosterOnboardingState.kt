/*
 * Holds onboarding progress, where totalReached is the integer percentage of the two steps
 * completed, so one done gives 50.
 */
package common.views.betslipLeg

data class BetBuilderBoosterOnboardingState(
    val expanded: Boolean = true,
    val steps: BetBuilderBoosterOnboardingSteps = BetBuilderBoosterOnboardingSteps()
) {
    private val stepStates = listOf(
        steps.oddsStepCompleted,
        steps.totalOddsStepCompleted
    )
    val totalReached = (stepStates.count { it } * 100) / stepStates.size
}
