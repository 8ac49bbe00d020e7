/*
 * Groups the country code and company code territory use cases so both are passed together as one
 * dependency.
 */
package common.helpers.cookieConsent

import com.selrinix.territories.domain.usecase.GetLastSavedTerritoryCompanyCodeUseCase
import com.selrinix.territories.domain.usecase.GetLastSavedTerritoryCountryCodeUseCase

class TerritoryCodesHolder(
    val getCountryCode: GetLastSavedTerritoryCountryCodeUseCase,
    val getCompanyCode: GetLastSavedTerritoryCompanyCodeUseCase
)
