package social.profile.data.mappers

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import social.profile.domain.models.RelationshipStatus

class RelationshipStatusMapperTest {

    @Test
    fun followerAndFollowingCodesGiveTheStatusAndOwnerWins() {
        assertEquals(RelationshipStatus.FOLLOWING_REQUESTED, RelationshipStatusMapper.resolveStatus(false, 2, 1))
        assertEquals(RelationshipStatus.REQUESTED_FOLLOWED, RelationshipStatusMapper.resolveStatus(false, 1, 2))
        assertEquals(RelationshipStatus.OWNER, RelationshipStatusMapper.resolveStatus(true, 2, 2))
        assertEquals(RelationshipStatus.UNKNOWN, RelationshipStatusMapper.resolveStatus(false, null, 0))
        assertEquals(RelationshipStatus.UNKNOWN, RelationshipStatusMapper.resolveStatus(false, 3, 0))
    }

    @Test
    fun onlyTheFollowingStatesCountAsFollowing() {
        assertTrue(RelationshipStatusMapper.isFollowing(RelationshipStatusMapper.resolveStatus(false, 2, 0)))
        assertFalse(RelationshipStatusMapper.isFollowing(RelationshipStatusMapper.resolveStatus(false, 0, 2)))
        assertFalse(RelationshipStatusMapper.isFollowing(RelationshipStatus.OWNER))
    }
}
