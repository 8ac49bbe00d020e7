package com.selrinix.sportsbook.model.event

import org.junit.Assert.assertEquals
import org.junit.Test

class EventStatusEnumTest {

    @Test
    fun accaBonusStatusesMatchTheirOwnModeAndBothMatchesEither() {
        assertEquals(
            listOf(true, false, false, true, true, true),
            listOf(EventStatusEnum.PRE_EVENT, EventStatusEnum.IN_PLAY, EventStatusEnum.BOTH).flatMap {
                listOf(it.isAccaBonusEligible(isLive = false), it.isAccaBonusEligible(isLive = true))
            },
        )
    }

    @Test
    fun forTheBoosterAMissingLiveFlagCountsAsPreEvent() {
        assertEquals(
            listOf(true, true, false, false, false, true, true, true, true),
            listOf(EventStatusEnum.PRE_EVENT, EventStatusEnum.IN_PLAY, EventStatusEnum.BOTH).flatMap {
                listOf(it.isBBBoosterEligible(null), it.isBBBoosterEligible(false), it.isBBBoosterEligible(true))
            },
        )
    }
}
