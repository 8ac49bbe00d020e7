package social.core.presentation.mappers.post

import org.junit.Assert.assertEquals
import org.junit.Test
import social.config.domain.models.feedConfig.CommentConfigModel
import social.config.domain.models.feedConfig.FeedConfigModel
import social.config.domain.models.feedConfig.PostConfigModel
import social.config.domain.models.feedConfig.PostTypeConfigModel
import social.config.domain.models.feedConfig.PostTypesConfig
import social.core.domain.models.posts.PostType
import social.core.presentation.analytics.AnalyticsUserType
import social.core.presentation.models.posts.menuOptions.PostMenuOption
import social.core.presentation.models.posts.menuOptions.PostMenuOption.DeletePost
import social.core.presentation.models.posts.menuOptions.PostMenuOption.ReportPost
import social.core.presentation.models.posts.menuOptions.PostMenuOption.SharePost

class PostMenuOptionsMapperTest {

    private fun type(share: Boolean, report: Boolean) = PostTypeConfigModel(true, true, true, report, 3, share, false, false)

    private val off = type(share = false, report = false)

    // Open bets may be shared and reported, settled bets only shared, casino wins only reported.
    private val config = FeedConfigModel(
        post = PostConfigModel(
            280, 60, 500, true, true, true,
            PostTypesConfig(
                casinoWin = type(share = false, report = true), casinoGame = off,
                openBet = type(share = true, report = true), settledBet = type(share = true, report = false),
                aiCard = off, generic = off, highlights = off, betAnalysis = off, livestream = off,
            ),
        ),
        comment = CommentConfigModel(3, true, true),
        feedFilters = arrayListOf(),
    )

    private fun options(canDelete: Boolean, type: PostType, feedConfig: FeedConfigModel? = config): List<PostMenuOption> =
        PostMenuOptionsMapper.createMenuOptions(canDelete, 1, "url", type, AnalyticsUserType.OTHER, feedConfig, 0).menuOptions

    @Test
    fun deletablePostsGetDeleteAndOthersReportWhenTheirTypeAllowsIt() {
        assertEquals(listOf(SharePost, DeletePost), options(canDelete = true, PostType.OPEN_BET))
        assertEquals(listOf(SharePost, ReportPost), options(canDelete = false, PostType.OPEN_BET))
        assertEquals(listOf(SharePost), options(canDelete = false, PostType.SETTLED_BET))
        assertEquals(listOf(ReportPost), options(canDelete = false, PostType.CASINO_WIN))
        assertEquals(listOf(DeletePost), options(canDelete = true, PostType.CASINO_WIN))
    }

    @Test
    fun anUnknownTypeOrNoConfigNeitherSharesNorReports() {
        assertEquals(emptyList<PostMenuOption>(), options(canDelete = false, PostType.UNKNOWN))
        assertEquals(emptyList<PostMenuOption>(), options(canDelete = false, PostType.OPEN_BET, feedConfig = null))
        assertEquals(listOf(DeletePost), options(canDelete = true, PostType.OPEN_BET, feedConfig = null))
    }
}
