/*
 * Declares the suspending source that the use case calls to load an event's details.
 */
package com.selrinix.sportsbook.preevent.domain.repository

import com.selrinix.sportsbook.preevent.domain.input.GetPreEventDetailsUseCaseInput
import com.selrinix.sportsbook.preevent.model.PreEventDetails

interface PreEventRepository {
    suspend fun getPreEventDetails(input: GetPreEventDetailsUseCaseInput): PreEventDetails
}
