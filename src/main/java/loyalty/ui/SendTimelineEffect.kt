/*
 * Pushes a bottom-sheet action into effectChannel, the same channel sendEffect uses.
 */
package loyalty.ui

internal suspend fun LoyaltyViewModel.sendTimelineEffect(effect: LoyaltyBottomSheetAction) {
    effectChannel.send(effect)
}
