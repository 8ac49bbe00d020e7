package common.helpers.deeplinks.adapters

import common.helpers.LocalConfiguration

/**
 * Holder for the [LocalConfiguration].
 *
 * @property configuration [LocalConfiguration]
 * */
class LocalConfigurationDestination(
    val configuration: LocalConfiguration
)
