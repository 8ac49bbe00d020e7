package common.helpers.territories.adapters

import common.helpers.LocaleHelper

/**
 * The manual language port on the LocaleHelper: the language the user picked by hand.
 */
class LocaleAdapter(
    private val localeHelper: LocaleHelper
) : ManualLanguagePort {
    override fun getPreferredLocale(): String? = localeHelper.manualLanguage
}
