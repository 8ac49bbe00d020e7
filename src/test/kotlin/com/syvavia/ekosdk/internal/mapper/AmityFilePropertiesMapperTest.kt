package com.syvavia.ekosdk.internal.mapper

import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.syvavia.ekosdk.community.category.CommunityCategoryEntity
import com.syvavia.ekosdk.internal.EkoFileEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AmityFilePropertiesMapperTest {

    private fun storedFile(attributes: String?) = EkoFileEntity().apply {
        fileId = "f-1"
        fileUrl = "https://files.example/f-1"
        this.attributes = attributes?.let { JsonParser.parseString(it).asJsonObject }
    }

    private fun categoryWith(file: EkoFileEntity?) = CommunityCategoryEntity().apply { setAvatarFile(file) }

    @Test
    fun aStoredAvatarFileBecomesAnImageWithItsAttributesAndAUrlPerSize() {
        val avatar = categoryWith(
            storedFile("""{"name":"me.png","size":2048,"mimeType":"image/png","metadata":{"width":64,"height":48}}"""),
        ).avatar!!

        assertEquals("f-1", avatar.getFileId())
        assertEquals("me.png", avatar.getFileName())
        assertEquals(2048, avatar.getFileSize())
        assertEquals("image/png", avatar.getMimeType())
        assertEquals(64, avatar.width)
        assertEquals("https://files.example/f-1?size=medium", avatar.getUrl(AmityImage.Size.MEDIUM))
    }

    @Test
    fun withoutAFileThereIsNoAvatarAndMissingAttributesTakeTheirDefaults() {
        assertNull(categoryWith(null).avatar)

        val bare = categoryWith(storedFile(null)).avatar!!
        assertEquals("", bare.getFileName())
        assertEquals(0, bare.getFileSize())
        assertEquals("", bare.getMimeType())
        assertEquals("https://files.example/f-1?size=full", bare.getUrl(AmityImage.Size.FULL))
    }

    @Test
    fun aPayloadGivesPropertiesOnlyForAFileWithAttributes() {
        val mapper = AmityFilePropertiesMapper()
        fun payload(json: String) = JsonParser.parseString(json).asJsonObject

        assertEquals(10L, mapper.map(payload("""{"file":{"fileId":"v","attributes":{"size":10}}}"""))!!.size)
        assertNull(mapper.map(JsonObject()))
        assertNull(mapper.map(payload("""{"file":{"fileId":"v"}}""")))
    }
}
