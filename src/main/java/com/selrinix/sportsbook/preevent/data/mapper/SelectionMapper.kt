/*
 * Builds a PreEventSelection with display-ready odds from one selection DTO. It uses the formatter
 * and local configuration held by the injected PreEventDisplayConfig. The ratio is first
 * classified into a display string and a suspended flag. The original odds are then formatted on
 * their own, and both feed the result together with the caller's lock state.
 */
package com.selrinix.sportsbook.preevent.data.mapper

import com.selrinix.sportsbook.preevent.domain.port.PreEventOdd
import com.selrinix.sportsbook.preevent.model.PreEventSelection
import com.selrinix.sportsbook.preevent.network.model.response.SelectionDto2
import com.selrinix.utils.format.odds.OddsFormatter3
import gr.valdelor.sportsbook.preevent.data.PreEventDisplayConfig

class SelectionMapper(
    private val oddsFormatter: PreEventDisplayConfig,
) {
    fun map(dto: SelectionDto2, eventId: String, isLocked: Boolean): PreEventSelection {
        val currentFormatter = oddsFormatter.displayFormatter
        val ratio = dto.ratio
        
        // Checks run in order. A null ratio shows "-", a ratio below 1.0 shows "", and a ratio
        // below thresholdOdd shows "-", where the threshold is 1.0 when there is no casino
        // configuration. All three cases are suspended. For example, 1.05 against a threshold of
        // 1.10 shows "-", but with no configuration it is formatted.
        val processedOdd = when {
            ratio == null -> PreEventOdd(display = "-", isSuspended = true)
            ratio < 1.0 -> PreEventOdd(display = "", isSuspended = true)
            ratio < (oddsFormatter.localConfiguration.casinoConfiguration()?.thresholdOdd ?: 1.toDouble()) -> PreEventOdd(display = "-", isSuspended = true)
            else -> {
                val formatted = (currentFormatter.b as OddsFormatter3).format(ratio)
                PreEventOdd(display = formatted, isSuspended = false)
            }
        }
        
        val originalOdds: Double? = dto.originalOdds
        val formattedOriginalOdds: String = if (originalOdds == null || originalOdds <= 1.0) {
            ""
        } else {
            (currentFormatter.b as OddsFormatter3).format(originalOdds)
        }
        // Original odds that are null or at most 1.0, or that format to blank text, end up as null
        // rather than an empty string.
        val originalOddsValue = formattedOriginalOdds.takeIf { it.isNotBlank() }

        // A missing ratio is stored as 0.0 in rawOdds, and reference takes the DTO's startDate.
        return PreEventSelection(
            id = dto.id.orEmpty(),
            eventId = eventId,
            description = dto.description.orEmpty(),
            reference = dto.startDate.orEmpty(),
            formattedOdds = processedOdd.display,
            rawOdds = ratio ?: 0.0,
            originalOdds = originalOddsValue,
            // Suspended selections, locked events and unusable odds cannot be picked
            isDisabled = (dto.suspended == true) || isLocked || processedOdd.isSuspended,
            rowDisplayId = dto.rowDisplayId,
            number = dto.number,
            position = dto.position,
            typeId = dto.typeId,
            selectionTypeId = dto.selectionTypeId,
            value = dto.value ?: 0.toFloat(),
            rawOriginalOdds = dto.originalOdds,
            fullDescription = dto.fullDescription.orEmpty(),
            balanced = dto.balanced ?: false
        )
    }
}
