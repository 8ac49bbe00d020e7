package common.helpers.territories.adapters

import common.helpers.ActivityHolder

/**
 * Holds an ActivityHolder; it has no members of its own.
 */
class AppPropertiesAdapter (
    private val appProperties: ActivityHolder
)
