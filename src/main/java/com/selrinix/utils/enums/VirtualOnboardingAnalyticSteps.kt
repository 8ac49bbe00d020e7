/*
 * Onboarding analytics steps, each with a display name and an index.
 */
package com.selrinix.utils.enums

enum class VirtualOnboardingAnalyticSteps(val stepName: String, val step: Int) {
    WELCOME_TO_VIRTUALS("Welcome to Virtuals", 0),
    PICK_YOUR_GAME("Pick your Game", 1),
    PLACE_YOUR_BET("Place your Bet", 2),
    WATCH_AND_WIN("Watch & Win", 3),
    ;

    companion object {
        /**
         * Unmatched steps fall back to the first step. For example, 7 gives WELCOME_TO_VIRTUALS.
         */
        infix fun fromStep(step: Int): VirtualOnboardingAnalyticSteps {
            return entries.firstOrNull {  it.step == step } ?: WELCOME_TO_VIRTUALS
        }
    }
}
