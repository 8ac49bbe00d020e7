package com.selrinix.sportsbook.smartpicks.data.mapper

import com.selrinix.sportsbook.model.sport.SportType
import com.selrinix.sportsbook.smartpicks.model.SmartPicksSportsPickerSport
import com.selrinix.sportsbook.smartpicks.network.model.response.SmartPickDataDto
import com.selrinix.sportsbook.smartpicks.network.model.response.SmartPickDto
import com.selrinix.sportsbook.smartpicks.network.model.response.SmartPicksResponseDto
import com.selrinix.sportsbook.smartpicks.network.model.response.SmartPicksSportsPickerDto
import com.selrinix.sportsbook.smartpicks.network.model.response.SmartPicksSportsPickerSportDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SmartPicksMapperTest {

    private fun pick(type: Int?, eventId: String, data: Boolean = true) =
        SmartPickDto(type = type, sportCode = "FOOT", data = if (data) SmartPickDataDto(eventId = eventId) else null)

    private val picks = listOf(pick(0, "e0"), pick(1, "e1"), pick(null, "none"), pick(99, "unknown"), pick(2, "nodata", data = false))

    private fun events(filter: List<Int>?) =
        SmartPicksMapper().mapToSmartPicks(SmartPicksResponseDto(smartPicks = picks), filter).smartPicks.map { it.data.eventId }

    @Test
    fun picksAreFilteredByTypeAndUnmappableOnesDropped() {
        assertEquals(listOf("e0", "e1"), events(null))
        assertEquals(listOf("e0", "e1"), events(emptyList()))
        assertEquals(listOf("e1"), events(listOf(1, 2)))
    }

    @Test
    fun thePickerFollowsTheIdOrderWithTheLegacySportTypes() {
        val picker = SmartPicksSportsPickerDto(
            allIds = listOf("b", "a", "missing", "noName", "unknown"),
            byId = mapOf(
                "a" to SmartPicksSportsPickerSportDto(id = "FOOT", name = "Football"),
                "b" to SmartPicksSportsPickerSportDto(id = "TENN", name = "Tennis"),
                "noName" to SmartPicksSportsPickerSportDto(id = "BASK", name = ""),
                "unknown" to SmartPicksSportsPickerSportDto(id = "XXXX", name = "Darts"),
            ),
        )

        val result = SmartPicksMapper().mapToSmartPicks(SmartPicksResponseDto(sportsPicker = picker), null)

        assertEquals(
            listOf(
                SmartPicksSportsPickerSport("TENN", SportType.TENNIS, "Tennis"),
                SmartPicksSportsPickerSport("FOOT", SportType.SOCCER, "Football"),
                // an id without a legacy sport falls to DEFAULT, whose "UNKNOWN" id leaves no type
                SmartPicksSportsPickerSport("XXXX", null, "Darts"),
            ),
            result.sportsPicker,
        )
        assertNull(SmartPicksMapper().mapToSmartPicks(null, null).sportsPicker)
    }
}
