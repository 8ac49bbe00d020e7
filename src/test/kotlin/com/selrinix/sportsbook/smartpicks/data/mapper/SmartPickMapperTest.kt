package com.selrinix.sportsbook.smartpicks.data.mapper

import com.google.gson.Gson
import com.selrinix.sportsbook.smartpicks.model.SmartPickAction
import com.selrinix.sportsbook.smartpicks.model.SmartPickLabelModel
import com.selrinix.sportsbook.smartpicks.model.SmartPickLabelPartModel
import com.selrinix.sportsbook.smartpicks.model.SmartPickType
import com.selrinix.sportsbook.smartpicks.network.model.response.SmartPickDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SmartPickMapperTest {

    private fun pick(json: String) = SmartPickMapper.map(Gson().fromJson(json, SmartPickDto::class.java))

    @Test
    fun aServedPickKeepsItsTypeLabelsAndEventLink() {
        val model = pick(
            """{"type":7,"sportCode":"FOOT","data":{"eventId":"42","isLive":true,
               "market":{"uniqueId":"m1","labels":[{"joiner":" ","parts":[{"text":"Over","bold":true},null]},null]}},
               "callToAction":{"type":1,"data":{"eventId":"42"}}}""",
        )!!

        assertEquals(SmartPickType.MEGA_ODDS, model.type)
        assertEquals(true, model.data.isLive)
        assertEquals(listOf(SmartPickLabelModel(" ", listOf(SmartPickLabelPartModel("Over", true)))), model.data.market!!.labels)
        assertEquals(SmartPickAction.NavigateToEvent("42"), model.callToAction)
    }

    @Test
    fun anUnknownTypeOrMissingDataDropsThePickAndAnotherActionIsUnknown() {
        assertNull(pick("""{"type":99,"data":{}}"""))
        assertNull(pick("""{"type":1}"""))
        assertEquals(SmartPickAction.Unknown, pick("""{"type":1,"data":{},"callToAction":{"type":2}}""")!!.callToAction)
    }
}
