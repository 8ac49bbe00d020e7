package com.selrinix.sentinel.domain.integrity.resolver

import com.selrinix.sentinel.domain.integrity.model.IntegrityCheckMode
import com.selrinix.sentinel.domain.models.FraudCheckTrigger
import org.junit.Assert.assertEquals
import org.junit.Test

class DefaultCheckModeResolverTest {

    @Test
    fun loginAndManualChecksAskForTheClassicTokenTheOthersLeaveTheStandardDefault() {
        val resolver = DefaultCheckModeResolver()

        val modes = FraudCheckTrigger.entries.associateWith { resolver.resolveMode(it) }

        assertEquals(
            mapOf(
                FraudCheckTrigger.LOGIN to IntegrityCheckMode.CLASSIC,
                FraudCheckTrigger.MANUAL to IntegrityCheckMode.CLASSIC,
                FraudCheckTrigger.PERIODIC to null,
                FraudCheckTrigger.IPCHANGE to null,
                FraudCheckTrigger.DRY_RUN to null,
            ),
            modes,
        )
        assertEquals(IntegrityCheckMode.STANDARD, resolver.getDefaultMode())
    }
}
