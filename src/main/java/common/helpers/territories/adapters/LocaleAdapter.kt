package common.helpers.territories.adapters

import common.helpers.LocaleHelper

/**
 * Holds a LocaleHelper; it has no members of its own.
 */
class LocaleAdapter(
    private val localeHelper: LocaleHelper
)
