package com.selrinix.sportsbook.model.triggerpoint

import com.selrinix.sportsbook.common.data.mapper.triggerpoint.AddToBetslipTriggerPointMapper.from
import com.selrinix.sportsbook.common.data.mapper.triggerpoint.AddToBetslipTriggerPointMapper.toDto
import com.selrinix.sportsbook.domain.triggerpoint.AddToBetslipTriggerPoint
import org.junit.Assert.assertNotEquals
import org.junit.Test

class AddToBetslipTriggerParentOriginTest {

    @Test
    fun highlightsPageSendsAParentOriginOtherThanVirtualSports() {
        val highlights = AddToBetslipTriggerPoint.markets.toDto()
        val virtuals = AddToBetslipTriggerParentOrigin.VirtualsSportsPage.from(AddToBetslipTriggerOrigin.Markets).toDto()

        assertNotEquals(virtuals.parentOrigin, highlights.parentOrigin)
    }
}
