package social.helpers.deeplink

import common.models.SocialDataParcel
import common.models.SocialSection
import org.junit.Assert.assertEquals
import org.junit.Test
import social.core.presentation.models.posts.CreatePostOption
import social.helpers.deeplink.DeeplinkDestination.Connections
import social.helpers.deeplink.DeeplinkDestination.Feed
import social.helpers.deeplink.DeeplinkDestination.FinalizePost
import social.helpers.deeplink.DeeplinkDestination.Posts
import social.helpers.deeplink.DeeplinkDestination.Profile
import social.helpers.deeplink.DeeplinkDestination.ProfileSection
import social.helpers.deeplink.DeeplinkDestination.SettingsSection

class SocialDeeplinkTest {

    private fun link(
        subtype: String,
        alias: String? = null,
        postId: Int? = null,
        betslipId: String? = null,
        betId: String? = null,
        casinoGameId: Int? = null,
        section: String? = null,
        aiCardId: Int? = null,
    ) = SocialDeeplink(SocialDataParcel(subtype, alias, postId, betslipId, betId, casinoGameId, section, aiCardId)).toDestination()

    @Test
    fun profileLinksOpenTheRequestedSectionAndFallBackToTheFeedWithoutTheirAliasOrPost() {
        assertEquals(Profile("ann"), link("profile", alias = "ann"))
        assertEquals(ProfileSection("ann", SocialSection.FOLLOWERS), link("profile", alias = "ann", section = "followers"))
        assertEquals(Feed, link("profile", alias = ""))

        assertEquals(Posts("ann", 12), link("posts", alias = "ann", postId = 12))
        assertEquals(Feed, link("posts", alias = "ann"))
        assertEquals(Feed, link("posts", postId = 12))

        assertEquals(Connections("ann", SocialSection.NONE), link("connections", alias = "ann"))
        assertEquals(Feed, link("connections"))

        assertEquals(Feed, link("Profile", alias = "ann"))
    }

    @Test
    fun aSettingsLinkOpensItsSectionAndFallsBackToTheFeedWithoutOne() {
        assertEquals(SettingsSection(SocialSection.AVATAR), link("settings", section = "avatar"))
        assertEquals(Feed, link("settings"))
    }

    @Test
    fun aFinalizedPostIsAnOpenBetBeforeACasinoWinAndAnAiCardShareKeepsItsIds() {
        assertEquals(
            FinalizePost(CreatePostOption.CreateOpenBetPost, casinoGameId = 5, betslipId = "bs1", betId = "b1", aiCardId = null),
            link("finalizePost", betslipId = "bs1", betId = "b1", casinoGameId = 5, aiCardId = 9),
        )
        assertEquals(
            FinalizePost(CreatePostOption.CreateCasinoWinPost, casinoGameId = 5, betslipId = null, betId = null, aiCardId = null),
            link("finalizePost", casinoGameId = 5),
        )
        assertEquals(Feed, link("finalizePost", betId = "b1"))

        assertEquals(
            FinalizePost(CreatePostOption.CreateAiCardPost, casinoGameId = null, betslipId = null, betId = null, aiCardId = 9),
            link("shareAiCard", aiCardId = 9),
        )
    }
}
