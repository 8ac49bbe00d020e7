package loyalty.ui

/**
 * Delivers a one-off effect through eventChannel; suspends until the channel accepts it.
 */
internal suspend fun LoyaltyViewModel.sendEffect(effect: LoyaltyEffect) {
    eventChannel.send(effect)
}
