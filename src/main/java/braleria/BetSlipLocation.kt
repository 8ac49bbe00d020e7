package braleria

/**
 * Where a bet slip is shown: in a chat message, in a quoted message or in the bet share list.
 * [trackBetSlipToggle] sends a different expand and collapse event for each.
 */
enum class BetSlipLocation {
    CHAT,
    QUOTED,
    SHARE_LIST,
}
