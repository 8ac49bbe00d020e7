package com.elvivik.socialcloud.sdk.core.mention

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class MentionMetadataTest {

    @Test
    fun usersAndChannelsComeBackApartFromTheMetadataTheyWereWrittenTo() {
        val metadata = AmityMentionMetadataCreator(
            listOf(AmityMentionMetadata.USER("user-1", 0, 5), AmityMentionMetadata.CHANNEL(7, 4))
        ).create()
        val getter = AmityMentionMetadataGetter(metadata)

        val users = getter.getMentionedUsers()
        assertEquals(listOf("user-1"), users.map { it.userId })
        assertEquals(listOf(0 to 5), users.map { it.index to it.length })
        assertEquals(listOf(7 to 4), getter.getMentionedChannels().map { it.index to it.length })
    }

    @Test
    fun noMentionsWriteNoMentionedKey() {
        val metadata = AmityMentionMetadataCreator(emptyList()).create()
        assertFalse(metadata.has("mentioned"))
        assertEquals(emptyList<AmityMentionMetadata.USER>(), AmityMentionMetadataGetter(metadata).getMentionedUsers())
    }
}
