package social.core.presentation.helpers.availability

import org.junit.Assert.assertEquals
import org.junit.Test
import social.config.domain.models.AliasRules
import social.config.domain.models.PageAvailability
import social.config.domain.models.PageAvailability.DISABLED
import social.config.domain.models.PageAvailability.ENABLED
import social.config.domain.models.PageAvailability.REMOVED
import social.config.domain.models.SocialConfigModel
import social.config.domain.models.feedConfig.CommentConfigModel
import social.config.domain.models.feedConfig.FeedConfigModel
import social.config.domain.models.feedConfig.PostConfigModel
import social.config.domain.models.feedConfig.PostTypeConfigModel
import social.config.domain.models.feedConfig.PostTypesConfig
import social.core.presentation.models.common.appBar.AppBarItemType

class LocalSocialConfigKtTest {

    private val type = PostTypeConfigModel(true, true, true, true, 3, true, false, false)

    private fun config(mainNav: SocialConfigModel.MainNavConfig?) = SocialConfigModel(
        null, null,
        FeedConfigModel(
            PostConfigModel(280, 60, 500, true, true, true, PostTypesConfig(type, type, type, type, type, type, type, type, type)),
            CommentConfigModel(3, true, true),
            arrayListOf(),
        ),
        null, null, null, null, mainNav, null, null, null, AliasRules(3, 20), false, false, null, null,
    )

    /** The main navigation with only [page] at [availability], every other page enabled. */
    private fun only(page: AppBarItemType, availability: PageAvailability) = config(
        SocialConfigModel.MainNavConfig(
            feed = if (page == AppBarItemType.Feed) availability else ENABLED,
            connections = if (page == AppBarItemType.SearchUserScreen) availability else ENABLED,
            createPost = if (page == AppBarItemType.CreatePost) availability else ENABLED,
            leaderboard = if (page == AppBarItemType.Leaderboard) availability else ENABLED,
            profile = if (page == AppBarItemType.Profile) availability else ENABLED,
        ),
    )

    @Test
    fun eachPageFollowsItsOwnMainNavigationEntry() {
        for (page in AppBarItemType.entries) {
            for (availability in listOf(DISABLED, REMOVED)) {
                val config = only(page, availability)
                for (other in AppBarItemType.entries) {
                    val expected = if (other == page) availability else ENABLED
                    assertEquals("$other with $page $availability", expected, config.resolveAvailability(other))
                }
            }
        }
    }

    @Test
    fun pagesAreEnabledWithoutAConfigurationOrAMainNavigation() {
        for (page in AppBarItemType.entries) {
            assertEquals(page.name, ENABLED, (null as SocialConfigModel?).resolveAvailability(page))
            assertEquals(page.name, ENABLED, config(null).resolveAvailability(page))
        }
    }
}
