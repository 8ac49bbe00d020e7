/*
 * Turns each selected filter into a network filter object, passing its label in both of the last
 * two slots.
 */
package com.selrinix.casino.data.mapper

import com.selrinix.casino.model.filters.Filter
import com.selrinix.casino.network.model.CasinoFilterDto

fun List<Filter>.toCasinoFilterDtos(): List<CasinoFilterDto> =
    map {
        CasinoFilterDto(
            it.sectionId,
            it.id,
            it.label,
            it.label
        )
    }
