package de.valvidex.core.domain.storage

import com.google.gson.Gson
import de.valvidex.ai.websocket.SessionState
import de.valvidex.core.data.dto.api.IDnowCustomizations
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IDnowCancelReasonsTest {

    private fun list(category: String, vararg codes: String) =
        "\"public.idnow.platform.userAbort.reasons.list.$category\":[" +
            codes.joinToString(",") { """{"userAbortCode":"$it","userAbortLabel":"$category $it"}""" } + "]"

    @Before
    fun storeTheCustomizedReasons() {
        val json = "{" + listOf(
            list("GENERIC", "", "NO_TIME", "OTHER"),
            list("OCR", "NO_ID", "OTHER"),
            list("LIVENESS", "NO_CAMERA"),
            list("NFC", "NO_CHIP"),
            list("CONTEXTUAL", "DECLINED", "NO_ID"),
        ).joinToString(",") + "}"
        IDnowCancelReasons.storeReasons(Gson().fromJson(json, IDnowCustomizations::class.java))
    }

    @Test
    fun aStepOffersItsCategorysReasonsFollowedByTheGenericOnes() {
        assertEquals(listOf("NO_ID", "OTHER", "", "NO_TIME", "OTHER"), IDnowCancelReasons.getReasons(SessionState.BACK_OCR).map { it.code })
        assertEquals(listOf("NO_CAMERA", "", "NO_TIME", "OTHER"), IDnowCancelReasons.getReasons(SessionState.FACE_LIVENESS).map { it.code })
        assertEquals(listOf("NO_CHIP", "", "NO_TIME", "OTHER"), IDnowCancelReasons.getReasons(SessionState.NFC_MRZ_SCANNING).map { it.code })
    }

    @Test
    fun aStepWhoseCategoryHasNoListOrNoStepGetsOnlyTheGenericReasons() {
        assertEquals(listOf("", "NO_TIME", "OTHER"), IDnowCancelReasons.getReasons(SessionState.FRONT_SECURITY_FEATURE).map { it.code })
        assertEquals(listOf("", "NO_TIME", "OTHER"), IDnowCancelReasons.getReasons(null).map { it.code })
    }

    @Test
    fun aCodeIsFoundInTheFirstCategoryThatHasItAndBlankCodesNeverMatch() {
        assertEquals("GENERIC OTHER", IDnowCancelReasons.getReasonFromAll("OTHER")!!.label)
        assertEquals("OCR NO_ID", IDnowCancelReasons.getReasonFromAll("NO_ID")!!.label)
        assertEquals("CONTEXTUAL DECLINED", IDnowCancelReasons.getReasonFromAll("DECLINED")!!.label)
        assertNull(IDnowCancelReasons.getReasonFromAll(""))
        assertNull(IDnowCancelReasons.getReasonFromAll("UNKNOWN"))

        assertEquals("CONTEXTUAL NO_ID", IDnowCancelReasons.getReasonFromContextual("NO_ID")!!.label)
        assertNull(IDnowCancelReasons.getReasonFromContextual("OTHER"))
    }

    @Test
    fun withoutGenericReasonsAStepOffersOnlyItsCategorysReasons() {
        IDnowCancelReasons.storeReasons(Gson().fromJson("{" + list("OCR", "NO_ID") + "}", IDnowCustomizations::class.java))
        assertEquals(listOf("NO_ID"), IDnowCancelReasons.getReasons(SessionState.BACK_OCR).map { it.code })
    }
}
