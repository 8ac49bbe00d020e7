package com.selrinix.territories.util

import com.selrinix.territories.domain.model.Territory
import java.util.Locale

object TerritoryNames {
	/** Map territories to readable names */
	fun toDisplayNames(territories: List<Territory>): ArrayList<String> = territories.map { displayName(it) } as ArrayList

	/** Try to keep company name for readable name, fall back to country name */
	fun displayName(territory: Territory): String {
		// Blank or null company names fall through; Locale("", "GR") gives the country's display
		// name in the default locale.
		return territory.companyName?.ifBlank { null } ?: Locale("", territory.country).displayCountry
	}

	/** The territories of [territory]'s country (none when there is no territory) */
	fun sameCountryAs(territories: List<Territory>, territory: Territory?): List<Territory> =
		territories.filter { it.country == territory?.country }
}
