/*
 * Records that the logged-in customer accepted the bet copilot terms by storing 1 under a
 * per-customer preference key.
 */
package gr.valdelor.sportsbook.betcopilot.usecase.impl.terms

import common.helpers.DefaultDataStoreHelper
import common.interfaces.UserHelperIf
import gr.valdelor.sportsbook.betcopilot.usecase.AcceptTermsUseCase

class AcceptTermsUseCaseImpl(private val dataStoreHelper: DefaultDataStoreHelper, private val userHelper: UserHelperIf) :
    AcceptTermsUseCase {

    override suspend fun invoke(): Result<Unit> {
        return runCatching {
             // No user or customer id throws here, and runCatching turns that into a failed Result
             // instead of an exception.
             val prefKey =  userHelper.user?.getCustomerId()?.toString()?.let { customerId -> "bet_copilot_terms_accepted_$customerId" }
                    ?: throw IllegalStateException("User is not logged in, cannot accept terms")
            dataStoreHelper.addPreferenceAsync(prefKey, 1L)
        }
    }
}
