/*
 * Serializable route keys for the onboarding flow, with one object per screen. @Keep stops code
 * shrinking from removing or renaming these classes, so serialization can still find them.
 */
package social.onboarding.navigation

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

internal object OnboardingNavBuilder {

    @Keep
    @Serializable
    object OnboardingRoutes {

        @Keep
        @Serializable
        data object ONBOARDING_ALIAS_SCREEN

        @Keep
        @Serializable
        data object ONBOARDING_AVATAR_PRESET_SCREEN

        @Keep
        @Serializable
        data object ONBOARDING_FINISHED_SCREEN

        @Keep
        @Serializable
        data object ONBOARDING_PRIVACY_SCREEN

        @Keep
        @Serializable
        object ONBOARDING_WELCOME_SCREEN
    }
}
