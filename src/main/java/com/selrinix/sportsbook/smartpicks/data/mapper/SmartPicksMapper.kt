package com.selrinix.sportsbook.smartpicks.data.mapper

import com.selrinix.sportsbook.model.sport.SportIdMaps
import com.selrinix.sportsbook.model.sport.SportType
import com.selrinix.sportsbook.smartpicks.model.SmartPickModel
import com.selrinix.sportsbook.smartpicks.model.SmartPicksSportsPickerSport
import com.selrinix.sportsbook.smartpicks.model.SmartPicksWithSportsPicker
import com.selrinix.sportsbook.smartpicks.network.model.response.SmartPicksResponseDto

/**
 * Maps smart picks DTOs to domain models.
 */
class SmartPicksMapper {

    /**
     * Maps a [SmartPicksResponseDto] to domain models.
     *
     * @param responseDto The smart picks response DTO.
     * @param filterBySportsType Optional list of types to filter picks by.
     * Only picks whose type is in the list will be included; a pick without a type is matched as -1.
     * Pass null or empty list to include all picks.
     * @return The mapped [SmartPickModel]s together with the sports picker entries.
     */
    fun mapToSmartPicks(
        responseDto: SmartPicksResponseDto?,
        filterBySportsType: List<Int>?
    ): SmartPicksWithSportsPicker {
        val allSmartPicks = responseDto?.smartPicks.orEmpty()

        // A null or empty filter list means no filtering at all.
        val filteredPicks = if (filterBySportsType.isNullOrEmpty()) {
            allSmartPicks
        } else {
            // A pick with a null type is compared as -1, so it is kept only when -1 is in the
            // filter list.
            allSmartPicks.filter { (it.type ?: -1) in filterBySportsType }
        }


        // Picks for which SmartPickMapper returns null are dropped, so the result can be shorter
        // than the filtered list.
        val smartPicks = filteredPicks.mapNotNull { smartPickDto ->
            SmartPickMapper.map(smartPickDto)
        }

        // Entries follow the order of allIds, and ids missing from byId are skipped. The whole
        // picker is null when the response or its sportsPicker is null.
        val smartPicksSportsPicker = responseDto?.sportsPicker?.let { sportsPickerDto ->
            sportsPickerDto.allIds.orEmpty()
                .mapNotNull { sportId ->
                    sportsPickerDto.byId?.get(sportId)?.let { sportPicker ->
                        val id = sportPicker.id
                        val name = sportPicker.name
                        // Entries with a null or empty id or name are left out of the picker.
                        if (id.isNullOrEmpty() || name.isNullOrEmpty()) return@mapNotNull null
                        val legacySportType = SportIdMaps.legacySportMap[id] ?: SportType.DEFAULT
                        // Ids without a legacy mapping fall back to DEFAULT. A type whose
                        // legacySportId is "UNKNOWN" is stored as null instead of being kept.
                        val sportType = if (legacySportType.legacySportId == "UNKNOWN") {
                            null
                        } else {
                            legacySportType
                        }
                        SmartPicksSportsPickerSport(
                            id = id,
                            type = sportType,
                            name = name
                        )
                    }
                }
        }

        return SmartPicksWithSportsPicker(smartPicks = ArrayList(smartPicks), sportsPicker = smartPicksSportsPicker)
    }

}
