/*
 * Reasons a game closes; these entries carry no code, so only name or ordinal identifies them.
 */
package com.selrinix.casino.model.enums

enum class GameCloseReason {
    INTERNAL_ERROR,
    USER_ACTION_CLOSE,
    LOBBY_REDIRECTION,
    FORCE_LOBBY_REDIRECTION,
    USER_LOGGED_OUT,
    RENDER_PROCESS_GONE
}
