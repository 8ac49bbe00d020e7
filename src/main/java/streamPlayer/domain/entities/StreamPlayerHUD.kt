/*
 * Describes which controls a player overlay offers; each slot is optional, and a null slot means
 * that control is absent.
 */
package streamPlayer.domain.entities

/**
 * All slots default to null, so a HUD is built with named arguments for only the controls it
 * needs.
 */
data class StreamPlayerHUD(
    val surface: StreamPlayerHudElement.Button? = null,
    val backdrop: StreamPlayerHudElement.Button? = null,
    val title: StreamPlayerHudElement.Title? = null,
    val playButton: StreamPlayerHudElement.Button? = null,
    val pauseButton: StreamPlayerHudElement.Button? = null,
    val restartButton: StreamPlayerHudElement.Button? = null,
    val minimizeButton: StreamPlayerHudElement.Button? = null,
    val maximizeButton: StreamPlayerHudElement.Button? = null,
    val closeButton: StreamPlayerHudElement.Button? = null,
    val progressBar: StreamPlayerHudElement.ProgressBar? = null,
    val muteButton: StreamPlayerHudElement.Button? = null,
    val unmuteButton: StreamPlayerHudElement.Button? = null,
)
