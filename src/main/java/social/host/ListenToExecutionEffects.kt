package social.host

/**
 * This function collects the effects sent by the other parts of Social Module
 */
internal suspend fun SocialHostViewModel.listenToExecutionEffects() {
    // This suspends for as long as the effects flow keeps emitting.
    socialHandler.events.collect(ListenToExecutionEffectsCollector(this))
}
