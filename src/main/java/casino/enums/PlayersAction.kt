/*
 * Lists two player actions, release and restart, with no extra data.
 */
package casino.enums

enum class PlayersAction {
    RELEASE,
    RESTART
}
