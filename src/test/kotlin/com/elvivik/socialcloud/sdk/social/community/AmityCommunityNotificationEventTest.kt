package com.elvivik.socialcloud.sdk.social.community

import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.elvivik.socialcloud.sdk.core.permission.AmityRolesFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class AmityCommunityNotificationEventTest {

    private val moderators = AmityRoles(listOf("moderator"))

    @Test
    fun anOnlyFilterSetsTheIncludedRolesAndANotFilterTheExcludedOnes() {
        val only = AmityCommunityNotificationEvent.POST_CREATED.enable(AmityRolesFilter.ONLY(moderators))
        assertEquals(AmityCommunityNotificationEventName.POST_CREATED, only.eventName)
        assertTrue(only.isEnabled)
        assertSame(moderators, only.includedRoles)
        assertNull(only.excludedRoles)

        val not = AmityCommunityNotificationEvent.COMMENT_REPLIED.enable(AmityRolesFilter.NOT(moderators))
        assertEquals(AmityCommunityNotificationEventName.COMMENT_REPLIED, not.eventName)
        assertNull(not.includedRoles)
        assertSame(moderators, not.excludedRoles)
    }

    @Test
    fun noFilterAllRolesOrADisabledEventIncludeAnEmptyRoleList() {
        val modifiers = listOf(
            AmityCommunityNotificationEvent.POST_REACTED.enable(),
            AmityCommunityNotificationEvent.COMMENT_CREATED.enable(AmityRolesFilter.All),
            AmityCommunityNotificationEvent.COMMENT_REACTED.disable(),
        )
        modifiers.forEach {
            assertEquals(emptyList<String>(), it.includedRoles)
            assertNull(it.excludedRoles)
        }
        assertFalse(modifiers[2].isEnabled)
        assertEquals(AmityCommunityNotificationEventName.COMMENT_REACTED, modifiers[2].eventName)
    }
}
