package com.syvavia.ekosdk.internal.data.converter

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel.Type
import org.junit.Assert.assertEquals
import org.junit.Test

class AmityChannelTypesConverterTest {

    private val converter = AmityChannelTypesConverter()

    @Test
    fun channelTypesAreStoredByTheirApiKeysInOrderAndReadBack() {
        val json = converter.typeToJson(listOf(Type.LIVE, Type.CONVERSATION, Type.COMMUNITY))
        assertEquals("[\"live\",\"conversation\",\"community\"]", json)
        assertEquals(listOf(Type.LIVE, Type.CONVERSATION, Type.COMMUNITY), converter.jsonToType(json!!))
    }

    @Test
    fun anUnknownStoredTypeReadsAsStandardAndANullColumnAsNoTypes() {
        assertEquals(listOf(Type.PRIVATE, Type.STANDARD), converter.jsonToType("[\"private\",\"broadcast\"]"))
        assertEquals(emptyList<Type>(), converter.jsonToType("null"))
    }
}
