/*
 * Reports whether the logged-in customer has accepted the bet copilot terms, using the same
 * per-customer key the accept use case writes.
 */
package gr.valdelor.sportsbook.betcopilot.usecase.impl.terms

import common.helpers.DefaultDataStoreHelper
import common.interfaces.UserHelperIf
import gr.valdelor.sportsbook.betcopilot.usecase.AreTermsAcceptedUseCase

class AreTermsAcceptedUseCaseImpl(private val dataStoreHelper: DefaultDataStoreHelper, private val userHelper: UserHelperIf )
    : AreTermsAcceptedUseCase {
    override suspend fun invoke(): Boolean {
        // With no user or customer id there is no key to read, so the answer is false.
        val customerId = userHelper.user?.getCustomerId()?.let { "bet_copilot_terms_accepted_$it" } ?: return false
        // A missing key yields -1, so only a stored value of 1 or more counts as accepted.
        return dataStoreHelper.getLongAsync(
            defaultValue = -1L,
            key = customerId
        ) >= 1L
    }
}
