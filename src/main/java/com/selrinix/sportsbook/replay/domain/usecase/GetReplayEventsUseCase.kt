/*
 * Holds a ReplayEventsRepository as its only constructor dependency.
 */
package com.selrinix.sportsbook.replay.domain.usecase

import com.selrinix.sportsbook.replay.domain.repository.ReplayEventsRepository

class GetReplayEventsUseCase(private val repository: ReplayEventsRepository)
