/*
 * Wraps an avatar list; defaultAvatars is an empty list built lazily once.
 */
package social.onboarding.domain.models

data class SocialPresetsModel(val avatars: List<SocialAvatarModel> = emptyList()) {
    companion object {
        val defaultAvatars by lazy { listOf<SocialAvatarModel>() }
    }
}
