/*
 * Holds display data for one participant row, where the indicator takes one of four forms: logo
 * URL, jersey image, serve icon or none.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.annotation.DrawableRes
import com.selrinix.sportsbook.jersey.DetailedInfoImage

data class WatchlistEventParticipant(
    val nameText: String,
    val scoreText: String?,
    val indicator: Indicator?,
    val redCardText: String?,
    val penaltyShooterDrawable: Int?
) {
    sealed class Indicator {
        data class Logo(val url :String) : Indicator()
        class NoIndicator : Indicator()
        data class Jersey(val image: DetailedInfoImage) : Indicator()
        data class ServerReceiverIcon(@DrawableRes val resource: Int, val alpha: Alpha) : Indicator()

        /**
         * The server's icon is drawn fully opaque and the receiver's at 0.2, so the same drawable
         * shows whose turn it is.
         */
        enum class Alpha(val value: Float) {
            Server(1f), Receiver(0.2f)
        }
    }
}
