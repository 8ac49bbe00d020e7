package social.profile.presentation

/**
 * Every config emission triggers a state update, even when the config is equal to the last one.
 */
internal suspend fun ProfileViewModel.observeSocialConfigChanges() {
    socialUserHelper.observeSocialConfig().collect(SocialConfigCollector(this))
}
