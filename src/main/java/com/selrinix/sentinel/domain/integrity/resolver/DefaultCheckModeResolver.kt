/*
 * Maps each fraud-check trigger to an integrity mode. LOGIN and MANUAL choose CLASSIC, while
 * PERIODIC, IPCHANGE and DRY_RUN choose none and return null. The default mode is STANDARD.
 */
package com.selrinix.sentinel.domain.integrity.resolver

import com.selrinix.sentinel.domain.integrity.model.IntegrityCheckMode
import com.selrinix.sentinel.domain.models.FraudCheckTrigger

class DefaultCheckModeResolver : IntegrityModeResolver {
    override fun resolveMode(trigger: FraudCheckTrigger): IntegrityCheckMode? {
        return when (trigger) {
            FraudCheckTrigger.LOGIN, FraudCheckTrigger.MANUAL -> IntegrityCheckMode.CLASSIC
            FraudCheckTrigger.PERIODIC, FraudCheckTrigger.IPCHANGE, FraudCheckTrigger.DRY_RUN -> null
        }
    }

    override fun getDefaultMode(): IntegrityCheckMode {
        return IntegrityCheckMode.STANDARD
    }
}
