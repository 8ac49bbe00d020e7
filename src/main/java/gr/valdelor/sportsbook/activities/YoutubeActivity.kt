/*
 * Plays one YouTube video full screen, taken from the "id" extra of the starting intent. onCreate
 * stores the id and starts player initialization with the app's API key. onInitializationSuccess
 * then cues and plays the video, or closes the activity when there is no player or id.
 */
package gr.valdelor.sportsbook.activities

import android.os.Bundle
import com.betano.sportsbook.R
import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import gr.valdelor.sportsbook.databinding.ActivityYoutubeBinding

class YoutubeActivity : YouTubeBaseActivity(), YouTubePlayer.OnInitializedListener {

    lateinit var binding: ActivityYoutubeBinding
    var videoId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityYoutubeBinding.inflate(layoutInflater)

        setContentView(binding.root)

        videoId = intent.extras?.getString("id")

        binding.youtubePlayerView.initialize(getString(R.string.youtube_api_key), this)
    }

    override fun onInitializationSuccess(
        provider: YouTubePlayer.Provider?, player: YouTubePlayer?, wasRestored: Boolean
    ) {
        // An absent or empty id closes the screen instead of showing an empty player.
        if (player != null && videoId != null && videoId!!.isNotEmpty()) {
            // A restored player keeps its earlier video, so the video is cued only on a fresh
            // start.
            if (!wasRestored) {
                player.cueVideo(videoId)
            }
            player.setFullscreen(true)
            player.play()
        } else {
            finish()
        }
    }

    override fun onInitializationFailure(
        provider: YouTubePlayer.Provider?, result: YouTubeInitializationResult?
    ) {
    }
}
