package gr.valdelor.sportsbook.myBets.repository

import com.betano.sportsbook.R
import com.selrinix.datastore.SharedPrefsStore
import common.helpers.TerritoryManager
import gr.valdelor.sportsbook.myBets.models.BetsOnboarding

class BetsOnboardingRepository(
    private val defaultDataStore: SharedPrefsStore,
    private val localConfiguration: TerritoryManager
) {

    suspend fun getOnboarding(onboardingType: BetsOnboarding.Type): BetsOnboarding? {
        // Each type checks its own config field, and a missing cached configuration makes every
        // type false here.
        val configPermitted = when (onboardingType) {
            BetsOnboarding.Type.SHARE_BOOK_CODE -> localConfiguration.getCachedConfiguration()?.shareBookingCodeConfig?.enabled == true
            BetsOnboarding.Type.CREDIT_CASHOUT -> localConfiguration.getCachedConfiguration()?.creditCashoutConfig != null
            BetsOnboarding.Type.BET_COUNTERS -> localConfiguration.getCachedConfiguration()?.myBetsStatisticCountersConfig?.onboardingEnabled == true
        }
        // Defaults to true, so a type that has never stored a flag under its key is allowed.
        val dsPermitted = defaultDataStore.getBoolean(onboardingType.key, true)
        val realOnboarding = when (onboardingType) {
            BetsOnboarding.Type.SHARE_BOOK_CODE -> BetsOnboarding(
                R.string.bets___book_code_onboarding,
                onboardingType
            )

            BetsOnboarding.Type.CREDIT_CASHOUT -> BetsOnboarding(
                R.string.bets___credit_cashout_info_text,
                onboardingType
            )

            BetsOnboarding.Type.BET_COUNTERS -> BetsOnboarding(
                R.string.bets___bet_counters_onboarding,
                onboardingType
            )
        }
        // Shown only when both checks pass; for example, config enabled but stored flag false
        // gives null, and the string resource picked above is dropped.
        return if (!configPermitted || !dsPermitted)
            null
        else
            realOnboarding
    }
}
