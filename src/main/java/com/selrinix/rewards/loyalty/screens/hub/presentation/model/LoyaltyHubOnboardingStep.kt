/*
 * Lists the loyalty hub's onboarding steps, each pairing a title with a description; there is one
 * step.
 */
package com.selrinix.rewards.loyalty.screens.hub.presentation.model

import com.selrinix.ui.utils.UiText

/**
 * Both texts are fixed per constant.
 */
enum class LoyaltyHubOnboardingStep(
    val title: UiText,
    val description: UiText
) {
    HowToEarn(
        title = UiText.Plain("Learn how to earn more XP and coins!"),
        description = UiText.Plain("Explore the different ways you can level up, earn rewards, and make the most of your journey.")
    )
}
