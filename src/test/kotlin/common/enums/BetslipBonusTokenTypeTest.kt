package common.enums

import com.selrinix.sportsbook.network.model.BetBuilderBoosterConfigDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BetslipBonusTokenTypeTest {

    @Test
    fun aBetsAmountTypeNamesItsTokenAndMoneyIsAPlainStake() {
        assertEquals(BetslipBonusTokenType.FREEBET, BetslipBonusTokenType.fromId(1))
        assertEquals(BetslipBonusTokenType.RISK_FREE, BetslipBonusTokenType.fromId(3))
        assertEquals(BetslipBonusTokenType.NO_BONUS, BetslipBonusTokenType.fromId(5))
        assertEquals(BetslipBonusTokenType.NO_BONUS, BetslipBonusTokenType.fromId(null))
    }

    @Test
    fun onlyTheOffersTokensAndPlainStakesTakeTheBoost() {
        val config = BetBuilderBoosterConfigDto(_articleUrl = null, _allowedTokensForOffer = listOf(1, 4))

        assertTrue(BetslipBonusTokenType.FREEBET.inBBBoosterAllowedTokens(config))
        assertTrue(BetslipBonusTokenType.MEGA_ODDS.inBBBoosterAllowedTokens(config))
        assertFalse(BetslipBonusTokenType.FULLBET.inBBBoosterAllowedTokens(config))
        assertTrue(BetslipBonusTokenType.NO_BONUS.inBBBoosterAllowedTokens(null))
        assertFalse(BetslipBonusTokenType.FREEBET.inBBBoosterAllowedTokens(null))
    }
}
