package loyalty.analytics

import loyalty.analytics.LoyaltyAnalytics.ActivePhase
import loyalty.analytics.LoyaltyAnalytics.OptInStatus
import loyalty.domain.model.LoyaltyOptInStatus
import loyalty.domain.model.LoyaltyPhaseType
import org.junit.Assert.assertEquals
import org.junit.Test

class LoyaltyAnalyticsTest {

    @Test
    fun anEligibleUsersOptInIsReportedAsItIsAndAnIneligibleUserAsUndefined() {
        assertEquals(OptInStatus.OPTED_IN, OptInStatus.fromOptInStatus(true, LoyaltyOptInStatus.OPTED_IN))
        assertEquals(OptInStatus.NOT_OPTED_IN, OptInStatus.fromOptInStatus(true, LoyaltyOptInStatus.NOT_OPTED_IN))
        LoyaltyOptInStatus.entries.forEach {
            assertEquals(OptInStatus.UNDEFINED, OptInStatus.fromOptInStatus(false, it))
        }
        LoyaltyOptInStatus.entries.filter { it != LoyaltyOptInStatus.OPTED_IN && it != LoyaltyOptInStatus.NOT_OPTED_IN }.forEach {
            assertEquals(OptInStatus.UNDEFINED, OptInStatus.fromOptInStatus(true, it))
        }
    }

    @Test
    fun theActivePhaseIsReportedByItsTypeAndUndefinedWithoutOne() {
        assertEquals("Phase 1", ActivePhase.fromPhaseType(LoyaltyPhaseType.MAIN).value)
        assertEquals("Phase 2", ActivePhase.fromPhaseType(LoyaltyPhaseType.RECURRING).value)
        assertEquals(ActivePhase.UNDEFINED, ActivePhase.fromPhaseType(null))
    }
}
