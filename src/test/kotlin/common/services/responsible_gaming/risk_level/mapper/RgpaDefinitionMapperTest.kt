package common.services.responsible_gaming.risk_level.mapper

import com.google.gson.Gson
import common.services.responsible_gaming.risk_level.model.DefinitionDto
import common.services.responsible_gaming.risk_level.model.RgpaActionValue
import common.services.responsible_gaming.risk_level.model.RgpaPromptIcon
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class RgpaDefinitionMapperTest {

    private fun definition(json: String) = Gson().fromJson(json, DefinitionDto::class.java).mapDefinition()

    @Test
    fun theQuestionnaireComesInDisplayOrderWithMissingOrdersFirst() {
        val questionnaire = definition(
            """{"Questionnaire":{"Id":5,"Icon":"glass-lock","Questions":[
                {"Id":1,"DisplayOrder":2},{"Id":2},
                {"Id":3,"DisplayOrder":1,"Options":[{"Id":9,"DisplayOrder":3},{"Id":8,"DisplayOrder":1}]}]}}""",
        ).questionnaire!!
        assertEquals(5L, questionnaire.id)
        assertEquals(RgpaPromptIcon.LOCK, questionnaire.icon)
        assertEquals(listOf(2, 3, 1), questionnaire.questions.map { it.id })
        assertEquals(listOf(8, 9), questionnaire.questions[1].options.map { it!!.id })
        assertNull(questionnaire.validation)
    }

    @Test
    fun unknownIconsAndActionsBecomeUnknownAndTheCloseButtonShowsByDefault() {
        val result = definition(
            """{"Content":{"Icon":"glass-new","Cta":{"Label":"Go","Link":{"Action":"log_out"}},
                "Note":{"Links":[{"Action":"TELEPHONE","Href":"tel:1"}]}}}""",
        )
        val content = result.content!!
        assertNull(result.questionnaire)
        assertEquals(RgpaPromptIcon.UNKNOWN, content.icon)
        assertEquals(RgpaActionValue.UNKNOWN, content.cta!!.link!!.action)
        assertEquals(RgpaActionValue.TELEPHONE, content.note!!.links.single().action)
        assertEquals("", content.note!!.message)
        assertTrue(content.showCloseButton)
    }
}
