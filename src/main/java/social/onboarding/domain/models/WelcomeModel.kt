/*
 * Groups the info page models that make up a welcome sequence.
 */
package social.onboarding.domain.models

data class WelcomeModel(val pages: List<SocialInfoPageModel>)
