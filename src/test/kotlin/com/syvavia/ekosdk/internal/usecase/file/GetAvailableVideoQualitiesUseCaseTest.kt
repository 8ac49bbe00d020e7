package com.syvavia.ekosdk.internal.usecase.file

import com.elvivik.socialcloud.sdk.core.AmityVideo.Quality
import com.google.gson.JsonParser
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class GetAvailableVideoQualitiesUseCaseTest {

    private val useCase = GetAvailableVideoQualitiesUseCase()

    @Test
    fun onlyQualitiesWithAFileIdAreOfferedInTheirOwnOrder() {
        val item = JsonParser.parseString(
            """{"videoFileId":{"low":"f-low","medium":"","original":"f-orig"}}"""
        ).asJsonObject

        assertArrayEquals(arrayOf(Quality.ORIGINAL, Quality.LOW), useCase.execute(item))
    }

    @Test
    fun noItemOrNoFileIdsOfferNoQuality() {
        assertEquals(0, useCase.execute(null).size)
        assertEquals(0, useCase.execute(JsonParser.parseString("""{"fileId":"f"}""").asJsonObject).size)
    }

    @Test
    fun aQualityIsReadBackByItsExactApiKeyAndAnyOtherKeyIsTheOriginal() {
        assertEquals(Quality.MEDIUM, Quality.fromApiKey("medium"))
        assertEquals(Quality.ORIGINAL, Quality.fromApiKey("MEDIUM"))
        assertEquals(Quality.ORIGINAL, Quality.fromApiKey(null))
    }
}
