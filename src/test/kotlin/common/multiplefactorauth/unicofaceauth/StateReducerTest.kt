package common.multiplefactorauth.unicofaceauth

import org.junit.Assert.assertEquals
import org.junit.Test
import social.followers.FollowersState

class StateReducerTest {

    @Test
    fun aMutualConnectionsPageLoadMarksOnlyThatTabLoading() {
        val before = FollowersState(profileId = 7, isOwner = true)

        val after = StateReducer(true, 1).invoke(before) as FollowersState

        assertEquals(before.copy(mutualConnectionsTabUiModel = before.mutualConnectionsTabUiModel.copy(isLoading = true)), after)
        assertEquals(listOf(true, false, false), listOf(after.mutualConnectionsTabUiModel, after.followersTabUiModel, after.followingsTabUiModel).map { it.isLoading })
    }
}
