package social.config.domain.extensions

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import social.config.domain.models.AliasRules
import social.config.domain.models.PageAvailability
import social.config.domain.models.SocialConfigModel
import social.config.domain.models.feedConfig.CommentConfigModel
import social.config.domain.models.feedConfig.FeedConfigModel
import social.config.domain.models.feedConfig.PostConfigModel
import social.config.domain.models.feedConfig.PostTypeConfigModel
import social.config.domain.models.feedConfig.PostTypesConfig
import social.core.presentation.models.posts.CreatePostOption
import social.core.presentation.models.posts.extensions.isCreateOptionEnabled

class FeedConfigExtensionsKtTest {

    private fun type(enabled: Boolean) = PostTypeConfigModel(enabled, true, true, true, 3, true, false, false)

    /** A configuration with only the [on] post types enabled and the create page at [createPage] (none without it). */
    private fun config(on: Set<String>, createPage: PageAvailability? = PageAvailability.ENABLED) = SocialConfigModel(
        null, null,
        FeedConfigModel(
            PostConfigModel(
                280, 60, 500, true, true, true,
                PostTypesConfig(
                    casinoWin = type("casinoWin" in on), casinoGame = type("casinoGame" in on), openBet = type("openBet" in on),
                    settledBet = type("settledBet" in on), aiCard = type("aiCard" in on), generic = type("generic" in on),
                    highlights = type("highlights" in on), betAnalysis = type("betAnalysis" in on), livestream = type("livestream" in on),
                ),
            ),
            CommentConfigModel(3, true, true),
            arrayListOf(),
        ),
        null, null, null, null,
        createPage?.let { SocialConfigModel.MainNavConfig(PageAvailability.ENABLED, PageAvailability.ENABLED, it, PageAvailability.ENABLED, PageAvailability.ENABLED) },
        null, null, null, AliasRules(3, 20), false, false, null, null,
    )

    private val ownType = mapOf(
        CreatePostOption.CreateOpenBetPost to "openBet",
        CreatePostOption.CreateSettledBetPost to "settledBet",
        CreatePostOption.CreateCasinoActivityPost to "casinoGame",
        CreatePostOption.CreateCasinoWinPost to "casinoWin",
        CreatePostOption.CreateAiCardPost to "aiCard",
        CreatePostOption.CreateBetAnalysisPost to "betAnalysis",
    )

    @Test
    fun aPostCanBeCreatedOnlyWithItsOwnTypeOnWhileTheCreatePageIsEnabledOrNotConfigured() {
        for ((option, type) in ownType) {
            assertTrue(option.name, option.isCreateOptionEnabled(config(setOf(type))))
            assertTrue(option.name, option.isCreateOptionEnabled(config(setOf(type), createPage = null)))
            assertFalse(option.name, option.isCreateOptionEnabled(config(setOf(type), PageAvailability.DISABLED)))
            assertFalse(option.name, option.isCreateOptionEnabled(config(setOf(type), PageAvailability.REMOVED)))
            assertFalse(option.name, option.isCreateOptionEnabled(config(ownType.values.toSet() - type)))
        }
        assertFalse(CreatePostOption.CreateOpenBetPost.isCreateOptionEnabled(null))
    }

    @Test
    fun theProfileOffersContentWhenTheCreatePageIsEnabledAndAnyCreatableTypeIsOn() {
        assertEquals(
            ownType.values.associateWith { true },
            ownType.values.associateWith { FeedConfigExtensionsKt.isAnyContentEnabled(config(setOf(it))) },
        )
        assertFalse(FeedConfigExtensionsKt.isAnyContentEnabled(config(setOf("generic", "highlights", "livestream"))))
        assertFalse(FeedConfigExtensionsKt.isAnyContentEnabled(config(ownType.values.toSet(), PageAvailability.DISABLED)))
        assertFalse(FeedConfigExtensionsKt.isAnyContentEnabled(null))
    }
}
