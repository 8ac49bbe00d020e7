package social.createPost.finalizePost.presentation.mappers

import common.helpers.AnalyticsEventListener
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import social.core.analytics.models.AnalyticsPageType
import social.core.domain.models.posts.PostType
import social.core.presentation.models.posts.extraInfo.PostExtraInfo
import social.core.presentation.models.prePost.PrePostModel
import social.core.presentation.models.predefinedText.PredefinedTextListUiModel
import social.core.presentation.models.predefinedText.PredefinedTextUiModel
import social.createPost.finalizePost.presentation.FinalizePostIntent
import social.createPost.finalizePost.presentation.FinalizePostState
import social.createPost.finalizePost.presentation.models.FinalizePostUiModel
import social.helpers.analytics.EventTracker
import social.profile.presentation.models.ProfileUiModel

class FinalizePostAnalyticsMapperTest {

    private val mapper = FinalizePostAnalyticsMapper()

    private val openBet = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PrePostModel::class.java)) { _, method, _ ->
        when (method.name) {
            "getPostType" -> PostType.OPEN_BET
            "isLoading" -> false
            else -> "7"
        }
    } as PrePostModel

    private fun state(from: AnalyticsPageType?) = FinalizePostState.SelectedUserActivity(
        FinalizePostUiModel(
            ProfileUiModel(), openBet, PostExtraInfo.None, "", false, null, 60, false, "", false, null, 280, false,
            false, true, false, 0, 0, true, PredefinedTextListUiModel(emptyList(), 3), null, false, false,
        ),
        from,
        false,
    )

    private fun track(intent: FinalizePostIntent, state: FinalizePostState? = state(AnalyticsPageType.FEED_MAIN_PAGE)) =
        mapper.map(intent, state, EventTracker(AnalyticsEventListener { }).EventBuilder())?.properties?.values

    private fun post(description: String, vararg texts: PredefinedTextUiModel) =
        FinalizePostIntent.OnPostClick(texts.toList(), showAmounts = false, description = description, postType = PostType.OPEN_BET, title = null)

    @Test
    fun aPostFromTheFeedIsTrackedOnTheFeedsFinalizePageWithOnlyTheSelectedTextsAndTheirIds() {
        val event = track(
            post(
                "",
                PredefinedTextUiModel(3, "Safe", isSelected = true),
                PredefinedTextUiModel(5, "Risky", isSelected = false),
                PredefinedTextUiModel(7, "Value", isSelected = true),
            ),
        )!!

        assertEquals("Feed Finalize Post Page", event["pageType"])
        assertEquals("Post Button Click", event["event_label"])
        assertEquals("OWNER", event["userType"])
        assertEquals("open bets", event["postType"])
        assertEquals("Amount Visibility Off", event["OnOff"])
        assertEquals("Predefined TRUE", event["hasDescription"])
        assertEquals("[Safe, Value]", event["optionSelected"])
        assertEquals("[3, 7]", event["optionPosition"])
    }

    @Test
    fun theDescriptionFlagIsNoTextOnlyWithoutBothAFreeTextAndPredefinedTexts() {
        assertEquals("NO TEXT", track(post(""))!!["hasDescription"])
        assertEquals("Predefined FALSE", track(post("my pick"))!!["hasDescription"])
        assertEquals("Predefined TRUE", track(post("my pick", PredefinedTextUiModel(1, "Safe", isSelected = false)))!!["hasDescription"])
        assertEquals("[]", track(post("my pick", PredefinedTextUiModel(1, "Safe", isSelected = false)))!!["optionSelected"])
    }

    @Test
    fun eachSourcePageHasItsOwnFinalizePageAndAnyOtherSourceIsUnknown() {
        val pages = listOf(
            AnalyticsPageType.PROFILE_HOME_PAGE, AnalyticsPageType.LEADERBOARD_PAGE, AnalyticsPageType.CONNECTIONS_PAGE,
            AnalyticsPageType.NETWORK_PAGE, null,
        ).map { track(FinalizePostIntent.OnCloseClick, state(it))!!["pageType"] }

        assertEquals(
            listOf("Profile Finalize Post Page", "Leaderboard Finalize Post Page", "Connections Finalize Post Page", "Unknown Page", "Unknown Page"),
            pages,
        )
    }

    @Test
    fun backIsNotTrackedAndWithoutAnActivityThereIsNoPageOrPostType() {
        assertNull(track(FinalizePostIntent.OnBackClick))

        val close = track(FinalizePostIntent.OnCloseClick, FinalizePostState.NoUserActivity)!!
        assertEquals("X Button Click", close["event_label"])
        assertNull(close["pageType"])
        assertNull(close["postType"])
    }
}
