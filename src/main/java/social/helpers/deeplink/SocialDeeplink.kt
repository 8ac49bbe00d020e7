/*
 * Wraps parcelled social deep-link data and maps it to a DeeplinkDestination. toDestination picks
 * a destination from the subtype and falls back to Feed when a required field is missing or empty,
 * or when any exception is thrown while mapping. Parceling delegates entirely to SocialDataParcel:
 * writeToParcel writes the wrapped data and CREATOR reads it back with SocialDataParcel's own
 * creator, so the two sides stay in step.
 */
package social.helpers.deeplink

import android.os.Parcel
import android.os.Parcelable
import common.models.SocialDataParcel
import common.models.SocialSection
import common.models.SocialSubtype
import social.core.presentation.models.posts.CreatePostOption
import social.helpers.deeplink.DeeplinkDestination.Connections
import social.helpers.deeplink.DeeplinkDestination.Feed
import social.helpers.deeplink.DeeplinkDestination.FinalizePost
import social.helpers.deeplink.DeeplinkDestination.Leaderboard
import social.helpers.deeplink.DeeplinkDestination.Network
import social.helpers.deeplink.DeeplinkDestination.Posts
import social.helpers.deeplink.DeeplinkDestination.Profile
import social.helpers.deeplink.DeeplinkDestination.ProfileSection
import social.helpers.deeplink.DeeplinkDestination.SelectActivity
import social.helpers.deeplink.DeeplinkDestination.SettingsSection

class SocialDeeplink(
    private val data: SocialDataParcel
) : Parcelable {
    fun toDestination(): DeeplinkDestination = try {
        when (data.subtype) {
            SocialSubtype.FEED -> Feed
            SocialSubtype.PROFILE -> {
                val alias = data.alias
                when {
                    alias.isNullOrEmpty() -> Feed
                    // A NONE section opens the plain profile; any other section opens that section
                    // of the same profile.
                    data.section == SocialSection.NONE -> Profile(alias)
                    else -> ProfileSection(alias, data.section)
                }
            }
            SocialSubtype.POSTS -> {
                val alias = data.alias; val postId = data.postId
                // Both the alias and the post id are required; if either is missing, the result is
                // Feed.
                if (!alias.isNullOrEmpty() && postId != null) Posts(alias, postId)
                else Feed
            }
            SocialSubtype.SETTINGS -> {
                // With no section requested, the user goes to the feed instead.
                if (data.section == SocialSection.NONE) {
                    Feed
                } else {
                    SettingsSection(data.section)
                }
            }
            SocialSubtype.FINALIZE_POST -> {
                // The betslip id wins when both ids are present: an open-bet post is chosen, yet
                // both ids are still passed along.
                val option = when {
                    data.betslipId != null -> CreatePostOption.CreateOpenBetPost
                    data.casinoGameId != null -> CreatePostOption.CreateCasinoWinPost
                    else -> null
                }
                // aiCardId is always null here; only SHARE_AI_CARD fills it.
                if (option != null) FinalizePost(
                    option = option, casinoGameId = data.casinoGameId, betslipId = data.betslipId, betId = data.betId,
                    aiCardId = null
                ) else Feed
            }
            SocialSubtype.NONE -> Feed
            SocialSubtype.SELECT_ACTIVITY -> SelectActivity(betslipId = data.betslipId)
            SocialSubtype.LEADERBOARD -> Leaderboard
            SocialSubtype.NETWORK -> Network
            SocialSubtype.CONNECTIONS -> {
                val alias = data.alias
                // The section is passed through unchanged, NONE included.
                if (alias.isNullOrEmpty()) Feed
                else Connections(alias, data.section)
            }
            // Unlike FINALIZE_POST, no id is checked here, so this subtype always yields a post
            // destination even when aiCardId is null.
            SocialSubtype.SHARE_AI_CARD -> FinalizePost(
                option = CreatePostOption.CreateAiCardPost,
                casinoGameId = data.casinoGameId,
                betslipId = data.betslipId,
                betId = data.betId,
                aiCardId = data.aiCardId
            )
        }
    } catch (_: Exception) { Feed }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = data.writeToParcel(dest, flags)

    companion object CREATOR : Parcelable.Creator<SocialDeeplink> {
        override fun createFromParcel(parcel: Parcel): SocialDeeplink{
            val data = SocialDataParcel.CREATOR.createFromParcel(parcel)
            return SocialDeeplink(data)
        }

        override fun newArray(size: Int): Array<SocialDeeplink?> = arrayOfNulls(size)
    }
}
