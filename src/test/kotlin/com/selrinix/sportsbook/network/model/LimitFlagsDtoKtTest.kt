package com.selrinix.sportsbook.network.model

import org.junit.Assert.assertEquals
import org.junit.Test

class LimitFlagsDtoKtTest {

    @Test
    fun everyRaisedFlagIsALimitInTimeLossDepositOrderEightyBeforeHundred() {
        assertEquals(
            Limits.values().toList(),
            LimitFlagsDto(deposit100 = true, deposit80 = true, loss100 = true, loss80 = true, time100 = true, time80 = true)
                .toLimits(),
        )
    }

    @Test
    fun flagsThatAreFalseOrMissingAreNoLimits() {
        assertEquals(
            listOf(Limits.TIME100, Limits.DEPOSIT80),
            LimitFlagsDto(time80 = false, time100 = true, loss80 = null, loss100 = false, deposit80 = true).toLimits(),
        )
        assertEquals(emptyList<Limits>(), LimitFlagsDto().toLimits())
    }
}
