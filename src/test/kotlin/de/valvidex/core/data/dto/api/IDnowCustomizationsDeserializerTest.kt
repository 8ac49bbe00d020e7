package de.valvidex.core.data.dto.api

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class IDnowCustomizationsDeserializerTest {

    @Test
    fun abortReasonsGoToTheirListAndOtherScalarsToTheStringMap() {
        val json = """{
            "public.idnow.platform.userAbort.reasons.list.OCR":[
                {"userAbortCode":"NO_ID","userAbortLabel":"No document"},
                {"userAbortCode":"DARK"}],
            "title.color":"#112233",
            "retries":3,
            "unknown.list":["a"]}"""

        val customizations = Gson().fromJson(json, IDnowCustomizations::class.java)

        val reasons = customizations.ocrCancelReasons
        assertEquals(listOf("NO_ID", "DARK"), reasons.map { it.code })
        assertEquals("No document", reasons[0].label)
        assertEquals("", reasons[1].confirmationMessage)
        assertNull(customizations.genericCancelReasons)
        assertEquals(mapOf("title.color" to "#112233", "retries" to "3"), customizations.stringMap)
    }
}
