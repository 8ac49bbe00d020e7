package casino.adapters

/**
 * What a casino lobby row reports back to the lobby: the play-something button's tap, with the
 * row's position.
 */
interface LobbyItemListener {
    fun onPlaySomethingClicked(position: Int)
}
