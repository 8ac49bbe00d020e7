/*
 * Lists the places a social deep link can lead, as a sealed hierarchy so a when over it must cover
 * every case. Destinations that need no data are singleton objects; the rest are data classes
 * carrying the alias, section, post id or post-creation ids their target screen uses.
 */
package social.helpers.deeplink

import common.models.SocialSection
import social.core.presentation.models.posts.CreatePostOption

sealed class DeeplinkDestination {
    data object Feed: DeeplinkDestination() {
        override fun toString() = "Feed"
    }
    data class Connections(
        val alias: String, val section: SocialSection
    ): DeeplinkDestination()
    data class Profile(
        val alias: String
    ) : DeeplinkDestination()
    data class ProfileSection(
        val alias: String, val section: SocialSection
    ): DeeplinkDestination()
    data class Posts(
        val alias: String, val postId: Int
    ) : DeeplinkDestination()
    /**
     * Every id is nullable; which ones are set depends on option and on the subtype that built it.
     */
    data class FinalizePost(
        val option: CreatePostOption, val casinoGameId: Int?, val betslipId: String?, val betId: String?,
        val aiCardId: Int?
    ): DeeplinkDestination()
    data class SettingsSection(
        val section: SocialSection
    ) : DeeplinkDestination()
    data class SelectActivity(val betslipId: String?): DeeplinkDestination()
    data object Leaderboard : DeeplinkDestination()
    data object Network : DeeplinkDestination()
}
