package social.config.data.mappers

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import social.config.data.models.predefinedText.SocialPredefinedTextConfigDto
import social.config.domain.models.predefinedText.PredefinedText
import social.config.domain.models.predefinedText.ReportReason

class PredefinedTextMapperTest {

    @Test
    fun eachSectionOfTheServedConfigLandsInItsOwnList() {
        val json = """{"data":{
            "postPredefinedTexts":{"CasinoWin":[{"id":3,"text":"Big win"}],"Generic":[{"text":"Hello"}]},
            "commentPredefinedTexts":{"LiveStream":[{"id":9,"text":"Live now"}]},
            "userContentReportReasons":[{"id":1,"text":"Spam"}],
            "profileReportReasons":[{"id":2,"text":"Fake profile"}]}}"""
        val dto = Gson().fromJson(json, SocialPredefinedTextConfigDto::class.java)

        val config = PredefinedTextMapper.mapPredefinedText(dto).data

        assertEquals(listOf(PredefinedText(3, "Big win")), config.postPredefinedTexts.casinoWinTexts)
        assertEquals(listOf(PredefinedText(0, "Hello")), config.postPredefinedTexts.genericTexts)
        assertEquals(emptyList<PredefinedText>(), config.postPredefinedTexts.openBetTexts)
        assertEquals(listOf(PredefinedText(9, "Live now")), config.commentPredefinedTexts.livestreamTexts)
        assertEquals(emptyList<PredefinedText>(), config.commentPredefinedTexts.casinoWinTexts)
        assertEquals(listOf(ReportReason(1, "Spam")), config.userContentReportReasons)
        assertEquals(listOf(ReportReason(2, "Fake profile")), config.profileReportReasons)
    }

    @Test
    fun aMissingConfigMapsToEmptyListsAndANullEntryToADefaultedItem() {
        val empty = PredefinedTextMapper.mapPredefinedText(null).data
        assertEquals(emptyList<PredefinedText>(), empty.commentPredefinedTexts.betAnalysisTexts)
        assertEquals(emptyList<ReportReason>(), empty.profileReportReasons)

        val withNullEntry = Gson().fromJson(
            """{"data":{"postPredefinedTexts":{"OpenBet":[null]}}}""",
            SocialPredefinedTextConfigDto::class.java,
        )
        assertEquals(
            listOf(PredefinedText(0, "")),
            PredefinedTextMapper.mapPredefinedText(withNullEntry).data.postPredefinedTexts.openBetTexts,
        )
    }
}
