/*
 * Holds the profile visibility choice; NOT_SET is the state's starting value.
 */
package social.onboarding.presentation.privacySelection

class PrivacySelectionContract {

    enum class ProfileVisibility {
        PUBLIC, PRIVATE, NOT_SET
    }
}
