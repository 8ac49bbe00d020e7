package social.config.data.mappers

import com.google.gson.Gson
import com.selrinix.network.utils.Outcome
import com.selrinix.network.utils.SuccessResult
import com.selrinix.ui.banner.BannerType
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import social.config.data.models.SocialConfigResponse
import social.config.data.models.predefinedText.SocialPredefinedTextConfigDto
import social.config.data.repositories.SocialConfigRepositoryImpl
import social.config.data.service.SocialConfigService
import social.config.domain.models.AliasRules
import social.config.domain.models.FollowersConfig
import social.config.domain.models.MutualConfig
import social.config.domain.models.ProfileOverviewTabConfigModel
import social.config.domain.models.SocialConfigModel
import social.config.domain.models.SocialConfigModel.BannerData
import social.config.domain.models.SocialConfigModel.UiConfig
import social.config.domain.models.SocialConfigModel.UiEventsConfig
import social.config.domain.models.feedConfig.CommentConfigModel
import social.config.domain.models.feedConfig.FilterConfigModel
import social.config.domain.models.feedConfig.FilterConfigModel.DropDownFilterModel
import social.config.domain.models.feedConfig.FilterConfigModel.SingleFilterModel
import social.config.domain.models.feedConfig.PostTypeConfigModel
import social.core.data.mappers.socialError.SocialConfigErrorMapper
import social.core.data.models.socialError.SocialErrorResponseDto
import social.core.helpers.ExecutionResult

/**
 * The served social configuration read as the network layer reads it (Gson; the app's configured
 * Gson differs from a plain one only in serialization settings) and mapped by the repository that
 * takes the mapper.
 */
class SocialConfigMapperTest {

    private fun map(json: String): SocialConfigModel {
        val response = Gson().fromJson(json, SocialConfigResponse::class.java)
        val service = object : SocialConfigService {
            override suspend fun getConfig(): Outcome<SocialConfigResponse, SocialErrorResponseDto> =
                SuccessResult(response)

            override suspend fun getPredefinedTextConfig(): Outcome<SocialPredefinedTextConfigDto, SocialErrorResponseDto> =
                throw AssertionError("not asked for")
        }
        val repository = SocialConfigRepositoryImpl(
            service,
            SocialConfigMapper(),
            SocialConfigErrorMapper(),
            PredefinedTextMapper(),
            DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
        )
        val result = runBlocking { repository.fetchConfig() }
        return (result as ExecutionResult.Success).value
    }

    @Test
    fun eachSettingsBlockIsReadFromItsOwnOwner() {
        val config = map(
            """{"data":{
              "feedConfig":{
                "post":{"textsConfig":{"All":{"maxDescriptionLength":500},
                                       "BetAnalysis":{"maxTitleLength":40,"maxDescriptionLength":900}},
                        "shareActionEnabled":true,"commentPredefinedTextEnabled":true,
                        "postTypesConfig":{"CasinoWin":{"enabled":true,"reportEnabled":true,"maxReportReasons":3},
                                           "VideoHighlights":{"enabled":true,"commentsEnabled":true}}},
                "comment":{"enabled":true,"reportEnabled":false,"maxReportReasons":5}},
              "profileConfig":{
                "followers":{"enabled":true,"searchEnabled":false,"pageSize":10},
                "followings":{"enabled":false,"searchEnabled":true,"pageSize":30},
                "mutualProfiles":{"enabled":true,"pageSize":15}}}}""",
        )

        val post = config.feedConfig.post
        assertEquals(500, post.maxDescriptionLength)
        assertEquals(40, post.maxBetAnalysisTitleLength)
        assertEquals(900, post.maxBetAnalysisDescriptionLength)
        assertEquals(true, post.shareActionEnabled)
        assertEquals(false, post.predefinedTextEnabled)
        assertEquals(true, post.commentPredefinedTextEnabled)
        assertEquals(PostTypeConfigModel(true, false, false, true, 3, false, false, false), post.postTypesConfig.casinoWin)
        assertEquals(PostTypeConfigModel(true, true, false, false, 0, false, false, false), post.postTypesConfig.highlights)
        assertEquals(PostTypeConfigModel(false, false, false, false, 0, false, false, false), post.postTypesConfig.livestream)
        assertEquals(CommentConfigModel(5, true, false), config.feedConfig.comment)

        val profile = config.profileConfig!!
        assertEquals(FollowersConfig(10, true, false), profile.followersConfig)
        assertEquals(FollowersConfig(30, false, true), profile.followingsConfig)
        assertEquals(MutualConfig(true, 15), profile.mutualProfilesConfig)
    }

    @Test
    fun feedTabsWithAKeyBecomeFiltersWithTheirSubTabsAndParameters() {
        val filters = map(
            """{"data":{"feedConfig":{"tabs":[
              {"key":"","title":"Hidden"},
              {"key":"news","title":"News","iconUrl":"n.png",
               "parameters":[{"key":"a","value":"1"},{"key":"","value":"x"},{"key":"b"},{"key":"a","value":"2"}],
               "subTabs":[{"key":"latest","title":"Latest","parameters":[{"key":"sort","value":"new"}]},
                          {"key":"hot","title":"Hot","iconUrl":"h.png"}]},
              {"title":"No key"},
              {"key":"top","title":"Top","subTabs":[]}]}}}""",
        ).feedConfig.feedFilters

        val expected: List<FilterConfigModel> = listOf(
            DropDownFilterModel(
                id = "1",
                key = "news",
                name = "News",
                parameters = linkedMapOf("a" to "2", "b" to ""),
                iconUrl = "n.png",
                subFilters = listOf(
                    SingleFilterModel("1-0", "latest", "Latest", linkedMapOf("sort" to "new"), ""),
                    SingleFilterModel("1-1", "hot", "Hot", linkedMapOf(), "h.png"),
                ),
            ),
            SingleFilterModel("3", "top", "Top", linkedMapOf(), ""),
        )
        assertEquals(expected, filters)
        assertEquals(listOf("a", "b"), filters[0].parameters.keys.toList())
    }

    @Test
    fun missingBlocksGiveTheModelsDefaults() {
        val config = map("""{"data":{"profileConfig":{"profileOverviewTabs":[
            {"name":"Stats","type":1},{"name":"Nameless type"},{"type":2},{"name":"Bets","type":3}]}}}""")

        val post = config.feedConfig.post
        assertEquals(0, post.maxDescriptionLength)
        assertEquals(70, post.maxBetAnalysisTitleLength)
        assertEquals(2500, post.maxBetAnalysisDescriptionLength)
        assertEquals(PostTypeConfigModel(false, false, false, false, 0, false, false, false), post.postTypesConfig.openBet)
        assertEquals(CommentConfigModel(0, false, false), config.feedConfig.comment)
        assertEquals(emptyList<FilterConfigModel>(), config.feedConfig.feedFilters)

        val profile = config.profileConfig!!
        assertEquals(FollowersConfig(20, false, false), profile.followersConfig)
        assertEquals(FollowersConfig(20, false, false), profile.followingsConfig)
        assertEquals(MutualConfig(false, 20), profile.mutualProfilesConfig)
        assertEquals(20, profile.suggestedProfilesConfig.pageSize)
        assertEquals(20, profile.activitiesConfig.pageSize)
        assertEquals(
            listOf(ProfileOverviewTabConfigModel("Stats", 1), ProfileOverviewTabConfigModel("Bets", 3)),
            profile.profileOverviewTabs,
        )

        assertEquals(0, config.leaderboardConfig!!.pageSize)
        assertEquals(true, config.leaderboardConfig!!.influencerPointsVisible)
        assertEquals(AliasRules(4, 20), config.aliasRules)
        assertNull(config.termsId)
        assertNull(config.preselectedProfileVisibility)
        assertNull(config.uiConfig)

        // A body without data maps to the same defaults.
        val empty = map("{}")
        assertEquals(70, empty.feedConfig.post.maxBetAnalysisTitleLength)
        assertEquals(FollowersConfig(20, false, false), empty.profileConfig!!.followingsConfig)
        assertEquals(AliasRules(4, 20), empty.aliasRules)
        assertNull(empty.uiConfig)
    }

    @Test
    fun pollingNeedsAPositiveInterval() {
        fun polling(body: String) = map("""{"data":{"uiConfig":{"pollingEvents":$body}}}""").uiConfig!!.pollingEvents

        assertEquals(UiEventsConfig(true, 5000L), polling("""{"enabled":true,"pollIntervalInMs":5000}"""))
        assertEquals(UiEventsConfig(false, 5000L), polling("""{"enabled":false,"pollIntervalInMs":5000}"""))
        assertNull(polling("""{"enabled":true,"pollIntervalInMs":0}"""))
        assertNull(polling("""{"enabled":true,"pollIntervalInMs":-1}"""))
        assertNull(polling("""{"enabled":true}"""))
        assertNull(polling("""{"enabled":false,"pollIntervalInMs":0}"""))
        assertEquals(UiConfig(null, null), map("""{"data":{"uiConfig":{}}}""").uiConfig)
    }

    @Test
    fun theBannerTypeIsAPositionOrANameElseInfo() {
        fun banner(body: String) =
            map("""{"data":{"uiConfig":{"banners":{"copyBetDisclaimer":$body}}}}""").uiConfig!!.copyBetDisclaimer

        assertEquals(BannerData(BannerType.entries[1], true), banner("""{"type":"1","enabled":true}"""))
        assertEquals(BannerData(BannerType.WARNING, false), banner("""{"type":" warning "}"""))
        assertEquals(BannerData(BannerType.INFO, true), banner("""{"type":"99","enabled":true}"""))
        assertEquals(BannerData(BannerType.INFO, true), banner("""{"type":"unknown","enabled":true}"""))
        assertEquals(BannerData(BannerType.INFO, false), banner("{}"))
    }
}
