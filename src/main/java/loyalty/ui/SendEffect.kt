package loyalty.ui

/**
 * Delivers a one-off effect through effectChannel; suspends until the channel accepts it.
 */
internal suspend fun LoyaltyViewModel.sendEffect(effect: LoyaltyEffect) {
    effectChannel.send(effect)
}
