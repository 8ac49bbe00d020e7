package social.singlePost.presentation

/**
 * Maps a video URL to a player from the view model's shared pool.
 */
class PlayerVideoProvider(private val receiver: SinglePostPageViewModel): (String) -> Any {
	override fun invoke(url: String): Any {
		// Second pool argument is left at its default
		return receiver.playerPool.acquire(url)
	}
}
