package social.followers.presentation.mappers

import android.content.ContextWrapper
import com.betano.sportsbook.R
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.contracts.configuration.ConfigurationProvider
import com.selrinix.ui.utils.UiText
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import social.accountSettings.data.mappers.VisibilityMapper
import social.core.data.mappers.badges.BadgeProgressMapper
import social.core.data.mappers.badges.BadgeStatusMapper
import social.core.domain.models.badges.BadgeStatus
import social.core.domain.models.badges.Badges
import social.core.domain.models.followers.Follower
import social.core.domain.models.user.UserType
import social.core.helpers.InfluencerPointsFormatter
import social.core.helpers.SocialCountFormatter
import social.core.presentation.analytics.mappers.AnalyticsUserTypeMapper
import social.followers.presentation.models.FollowerTabItem
import social.helpers.user.SocialUserRepository
import social.profile.data.mappers.ProfileMapper
import social.profile.data.mappers.RelationshipStatusMapper
import social.profile.data.models.ProfileDto
import social.profile.domain.models.AvatarPalette
import social.profile.domain.models.RelationshipStatus
import social.profile.helpers.FollowersLabelHelper
import social.profile.helpers.ProfileHelpers
import social.profile.presentation.mappers.RelationshipButtonMapper
import social.ui.components.common.error.SocialError

class FollowersUiModelMapperTest {

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private val users = unused<SocialUserRepository>()
    private val counts = SocialCountFormatter(FollowersLabelHelper())
    private val mapper = FollowersUiModelMapper(counts, RelationshipButtonMapper(ProfileHelpers()), AnalyticsUserTypeMapper(users), InfluencerPointsFormatter(users, counts))

    private val me = ProfileMapper(
        RelationshipStatusMapper(),
        VisibilityMapper,
        RelativeDateFormatter(ContextWrapper(null), unused<StringResources>(), unused<ConfigurationProvider>()),
        BadgeStatusMapper(),
        BadgeProgressMapper(),
    ).convert(ProfileDto()).copy(id = 7L)

    private fun follower(id: Long) = Follower(
        id, "u$id", "", "", "", UserType.NORMAL, 0, 0, 0,
        RelationshipStatus.entries.first(), AvatarPalette(), true, Badges(BadgeStatus.NOT_ACHIEVED),
    )

    private val page = listOf(follower(1), follower(7), follower(2))

    @Test
    fun aReplacedListLeadsWithTheOwnerAndAPageNeverHoldsTheViewerTwice() {
        val replaced = mapper.mapFollowersList(true, page, includeOwner = true, currentFollowers = emptyList(), profile = me)
        assertEquals(listOf(7L, 1L, 2L), replaced.map { it.id })
        assertEquals(listOf(true, false, false), replaced.map { it.isOwner })

        assertEquals(listOf(1L, 2L), mapper.mapFollowersList(true, page, includeOwner = false, currentFollowers = emptyList(), profile = me).map { it.id })

        val appended = mapper.mapFollowersList(false, page, includeOwner = true, currentFollowers = replaced, profile = me)
        assertEquals(listOf(7L, 1L, 2L, 1L, 2L), appended.map { it.id })

        assertEquals(listOf(1L, 7L, 2L), mapper.mapFollowersList(true, page, includeOwner = true, currentFollowers = emptyList(), profile = null).map { it.id })
    }

    @Test
    fun theEmptyStateSaysWhoseListIsEmptyAndASearchSaysNothingMatched() {
        fun empty(tab: FollowerTabItem, owner: Boolean, search: Boolean = false) =
            FollowersUiModelMapper.emptyState(emptyList(), tab, owner, search)!!.let { (it.title as UiText.ResourceText).resId to (it.subtitle as UiText.ResourceText).resId }

        assertNull(FollowersUiModelMapper.emptyState(mapper.mapFollowersList(true, page, false, emptyList(), me), FollowerTabItem.FOLLOWERS, true, false))
        assertEquals(R.string.social___no_followers_yet to R.string.social___no_followers_yet_info, empty(FollowerTabItem.FOLLOWERS, owner = true))
        assertEquals(R.string.social___no_followers_yet to R.string.social___no_followers_other_yet_info, empty(FollowerTabItem.FOLLOWERS, owner = false))
        assertEquals(R.string.social___no_following_owner_yet to R.string.social___no_following_owner_yet_info, empty(FollowerTabItem.FOLLOWINGS, owner = true))
        assertEquals(R.string.social___no_following_yet to R.string.social___no_following_yet_info, empty(FollowerTabItem.FOLLOWINGS, owner = false))
        assertEquals(R.string.social___no_mutual_connections_yet to R.string.generic___empty, empty(FollowerTabItem.MUTUAL_CONNECTIONS, owner = true))
        assertEquals(
            R.string.social___search_no_matches_found to R.string.social___search_no_matches_found_info,
            empty(FollowerTabItem.FOLLOWINGS, owner = true, search = true),
        )
    }

    @Test
    fun aLoadMoreErrorWinsOverASimpleOneAndOtherwiseTheTabNamesWhatFailed() {
        assertEquals(
            SocialError.SimpleSocialError(R.drawable.triangle_exclamation, UiText.ResourceText(R.string.social___error_occurred), UiText.Empty),
            FollowersUiModelMapper.errorState(FollowerTabItem.FOLLOWERS, isOwner = true, isSimpleError = true, isLoadMoreError = false),
        )
        val loadMore = FollowersUiModelMapper.errorState(FollowerTabItem.FOLLOWERS, isOwner = true, isSimpleError = true, isLoadMoreError = true)
        assertEquals(UiText.ResourceText(R.string.social___load_error_message), loadMore.title)
        assertEquals(UiText.ResourceText(R.string.social___leaderboard_failed_to_load_more_content), loadMore.subtitle)

        assertEquals(
            UiText.ResourceText(R.string.social___unable_to_load_following),
            FollowersUiModelMapper.errorState(FollowerTabItem.FOLLOWINGS, isOwner = true, isSimpleError = false, isLoadMoreError = false).title,
        )
        assertEquals(
            UiText.ResourceText(R.string.social___unable_to_load_user_followings),
            FollowersUiModelMapper.errorState(FollowerTabItem.FOLLOWINGS, isOwner = false, isSimpleError = false, isLoadMoreError = false).title,
        )
    }
}
