package common.helpers.territories.adapters

/** The language the user picked by hand, which the base URL's subdomain prefers over the territory's own. */
interface ManualLanguagePort {
    fun getPreferredLocale(): String?
}
