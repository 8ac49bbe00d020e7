package social.core.presentation.mappers.post

import org.junit.Assert.assertEquals
import org.junit.Test
import social.config.domain.models.AliasRules
import social.config.domain.models.SocialConfigModel
import social.config.domain.models.feedConfig.CommentConfigModel
import social.config.domain.models.feedConfig.FeedConfigModel
import social.config.domain.models.feedConfig.PostConfigModel
import social.config.domain.models.feedConfig.PostTypeConfigModel
import social.config.domain.models.feedConfig.PostTypesConfig
import social.core.presentation.models.posts.CreatePostOption.CreateAiCardPost
import social.core.presentation.models.posts.CreatePostOption.CreateBetAnalysisPost
import social.core.presentation.models.posts.CreatePostOption.CreateCasinoActivityPost
import social.core.presentation.models.posts.CreatePostOption.CreateCasinoWinPost
import social.core.presentation.models.posts.CreatePostOption.CreateOpenBetPost
import social.core.presentation.models.posts.CreatePostOption.CreateSettledBetPost
import social.core.presentation.models.posts.CreatePostOptionUiModel

class CreatePostOptionMapperTest {

    private fun type(enabled: Boolean, newBadge: Boolean = false) = PostTypeConfigModel(enabled, true, true, true, 3, true, false, newBadge)

    private fun config(
        openBet: Boolean = true, betAnalysis: Boolean = true, settledBet: Boolean = true,
        casinoGame: Boolean = true, casinoWin: Boolean = true, aiCard: Boolean = true,
    ) = SocialConfigModel(
        null, null,
        FeedConfigModel(
            PostConfigModel(
                280, 60, 500, true, true, true,
                PostTypesConfig(
                    casinoWin = type(casinoWin), casinoGame = type(casinoGame), openBet = type(openBet),
                    settledBet = type(settledBet), aiCard = type(aiCard), generic = type(false),
                    highlights = type(false), betAnalysis = type(betAnalysis, newBadge = true), livestream = type(false),
                ),
            ),
            CommentConfigModel(3, true, true),
            arrayListOf(),
        ),
        null, null, null, null, null, null, null, null, AliasRules(3, 20), false, false, null, null,
    )

    @Test
    fun enabledOptionsComeInOrderWithADividerAfterEachGroupButTheLast() {
        assertEquals(
            listOf(
                CreatePostOptionUiModel(CreateOpenBetPost),
                CreatePostOptionUiModel(CreateBetAnalysisPost, showNewBadge = true),
                CreatePostOptionUiModel(CreateSettledBetPost, shouldAddDivider = true),
                CreatePostOptionUiModel(CreateCasinoActivityPost),
                CreatePostOptionUiModel(CreateCasinoWinPost, shouldAddDivider = true),
                CreatePostOptionUiModel(CreateAiCardPost),
            ),
            CreatePostOptionMapper.createPostOptions(config()).menuOptions,
        )
    }

    @Test
    fun theDividerFollowsTheLastShownOptionOfAGroupAndNeverTheLastOption() {
        assertEquals(
            listOf(
                CreatePostOptionUiModel(CreateOpenBetPost),
                CreatePostOptionUiModel(CreateBetAnalysisPost, shouldAddDivider = true, showNewBadge = true),
                CreatePostOptionUiModel(CreateCasinoActivityPost),
            ),
            CreatePostOptionMapper.createPostOptions(config(settledBet = false, casinoWin = false, aiCard = false)).menuOptions,
        )
        assertEquals(
            listOf(CreatePostOptionUiModel(CreateCasinoWinPost)),
            CreatePostOptionMapper.createPostOptions(
                config(openBet = false, betAnalysis = false, settledBet = false, casinoGame = false, aiCard = false)
            ).menuOptions,
        )
        assertEquals(emptyList<CreatePostOptionUiModel>(), CreatePostOptionMapper.createPostOptions(null).menuOptions)
    }
}
